/*
 * Loads the full skin list for the main screen once, when the view model is created. It also holds
 * the menu dialog's visibility, both as single-delivery events.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.ui.main

import android.app.Application
import com.melvatec.common.model.GameSkin
import com.melvatec.common.utils.SingleLiveEvent
import com.melvatec.minecraft.MyHeroAcademiaSkins.base.BaseViewModel
import com.melvatec.minecraft.MyHeroAcademiaSkins.utils.DataProvider
import javax.inject.Inject

class MainViewModel @Inject constructor(application: Application) : BaseViewModel(application) {

    val data = SingleLiveEvent<List<GameSkin>>()
    val showMenuDialog = SingleLiveEvent<Boolean>()

    init {
        // The assets are listed off the main thread; the list arrives on the main one.
        doSingleAction(
            action = { DataProvider.getSkins(getApplication()) },
            onSuccess = { data.value = it },
        )
    }

    /**
     * Posts the menu dialog's visibility for the screen to observe.
     */
    fun showMenuDialog(show: Boolean) {
        showMenuDialog.value = show
    }
}
