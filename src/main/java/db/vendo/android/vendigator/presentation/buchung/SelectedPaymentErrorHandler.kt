/*
 * Runs as a coroutine exception handler under the given key: when loading the selected payment
 * option fails, it logs the error, clears the model's selected option and sets the payment state
 * to NotSelected.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

class SelectedPaymentErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TicketkaufViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Error while fetching selected payment option")
        // The option is cleared even when uiState holds null, because the safe call below then
        // leaves uiState unchanged.
        model.setSelectedPaymentOption(null)
        model.uiState.value =
            model.uiState.value?.copy(paymentState = TicketkaufContract.PaymentState.NotSelected)
    }
}
