/*
 * Handles any uncaught coroutine exception in the booking process: it logs the error, hides the
 * payment progress in the view model's UI state and then calls the view model's finish navigation.
 */
package app.booking5

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BookingErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TicketBuchungViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "There was an unexpected error in the booking process")
        // A null UI state stays null through the safe call.
        viewModel.uiState.value = viewModel.uiState.value?.copy(showPaymentProgress = false)
        viewModel.onNavigateToFinish()
    }
}
