/*
 * Coroutine exception handler for the payment delay step: it logs the thrown exception, then
 * passes a PaymentDelayFailed effect to the view model's effects() so the failure reaches the
 * screen.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PaymentDelayErrorHandler(private val model: TicketkaufViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "An error occurred while delaying the payment")
        model.effects().o(BuchungsEvent.Effect.PaymentDelayFailed)
    }
}
