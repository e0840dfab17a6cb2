/*
 * Handles an uncaught exception while the payment is delayed: it logs the error and emits
 * OnMultistepBookingBackButton. Unlike the other handlers, it leaves the UI state untouched.
 */
package app.booking5

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PaymentDelayErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TicketBuchungViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "An error occurred while delaying the payment")
        viewModel.navigationEvents.value = BookingViewModel2.NavigationEvent.OnMultistepBookingBackButton
    }
}
