/*
 * Coroutine exception handler for UI model mapping: it logs a warning, then asks the view model to
 * resolve the current error state and emits that as a system-error navigation event.
 */
package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class UiMapExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.w(exception, "Could not map uiModel")
        viewModel.navigationEvents.o(BeldalinEvent.ShowSystemError(viewModel.resolveErrorState()))
    }
}
