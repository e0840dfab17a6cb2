/*
 * Coroutine exception handler with the same behaviour as UiMapExceptionHandler: it logs a mapping
 * failure as a warning and emits a system-error event built from the view model's resolved error
 * state.
 */
package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class UiModelErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.w(exception, "Could not map uiModel")
        viewModel.navigationEvents.o(BeldalinEvent.ShowSystemError(viewModel.resolveErrorState()))
    }
}
