/*
 * Gives view models two helpers that run work in viewModelScope and report it through callbacks.
 * doSingleAction runs one suspend action off the main thread and then calls onSuccess, onComplete
 * or onError. observeData collects a flow, passing each item to onEach and routing failures to
 * onError. Failures that neither helper catches go to a shared default error consumer.
 */
package com.melvatec.minecraft.MyHeroAcademiaSkins.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    protected val defaultOnErrorConsumer: (Throwable) -> Unit by lazy { OnErrorConsumer() }

    open inner class OnErrorConsumer : BaseOnErrorConsumer() {
        override fun onError(throwable: Throwable) {}
    }

    /**
     * Installed only on observeData's coroutine, so an exception thrown from onError or onComplete
     * ends up in defaultOnErrorConsumer.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            defaultOnErrorConsumer(exception)
        }
    }

    protected fun <T> doSingleAction(
        action: suspend () -> T,
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = defaultOnErrorConsumer,
    ) {
        viewModelScope.launch {
            try {
                onStart()
                // Only the action runs on the IO dispatcher; every callback runs on the scope's
                // own dispatcher.
                val result = withContext(Dispatchers.IO) { action() }
                onSuccess(result)
                onComplete()
            } catch (e: Exception) {
                onError(e)
                if (viewModelScope.isActive) {
                    onComplete()
                }
            }
        }
    }

    protected fun <T> observeData(
        flow: suspend () -> Flow<T>,
        onStart: () -> Unit = {},
        onComplete: () -> Unit = {},
        onEach: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        viewModelScope.launch(coroutineExceptionHandler) {
            flow()
                .onStart { onStart() }
                .onEach { onEach(it) }
                .catch { onError(it) }
                .onCompletion {
                    // onCompletion fires on normal end, on error and on cancellation, so this
                    // check drops onComplete after the ViewModel is cleared.
                    if (viewModelScope.isActive) {
                        onComplete()
                    }
                }
                .collect()
        }
    }
}
