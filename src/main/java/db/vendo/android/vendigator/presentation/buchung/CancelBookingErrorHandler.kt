/*
 * Runs as a coroutine exception handler under the given key: when the guarded work throws, it logs
 * the error, turns off the cancel loading flag in uiState and then calls the model's finish
 * callback.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

class CancelBookingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TicketkaufViewModel,
): CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        ErrorLogger.error(exception, "There was an unexpected error when canceling last booking transaction")
        // If uiState holds null, the safe call leaves it null, but onCancelTransactionFinished
        // still runs.
        model.uiState.value =
            model.uiState.value
                ?.copy(isCancelTransactionLoading = false)

        model.onCancelTransactionFinished()
    }
}
