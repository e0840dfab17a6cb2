/*
 * Handles failures of the cancel-booking coroutine for a TicketBuchungViewModel. It logs the
 * error, hides the payment progress in uiState and then reports through onBookingServiceFailed.
 */
package app.booking5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class CancelBookingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TicketBuchungViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(
            exception,
            "There was an unexpected error when canceling last booking transaction"
        )
        viewModel.uiState.apply {
            // copy changes only showPaymentProgress, and a null uiState value stays null.
            value = value?.copy(showPaymentProgress = false)
        }
        viewModel.onBookingServiceFailed()
    }
}
