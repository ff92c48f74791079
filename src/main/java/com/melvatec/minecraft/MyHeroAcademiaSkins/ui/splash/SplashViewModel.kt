/*
 * Holds the splash timer: on creation it starts a coroutine in viewModelScope that waits
 * SPLASH_MILLIS and then fires openMain once for its observer.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    /** Set once the splash has shown long enough. */
    val openMain = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            // The coroutine lives in viewModelScope, so clearing the view model before 1500 ms
            // cancels the delay and openMain never fires.
            delay(SPLASH_MILLIS)
            openMain.value = true
        }
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
