/*
 * Handles failures while fetching Zahlungsmittelentgelt. It logs the error, clears that progress
 * flag, calls setRenrevelEntgeltAvailable(true) and posts ZahlungsmittelentgeltError to
 * bookingError.
 */
package app.booking5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

class PaymentFeeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: TicketBuchungViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "There was an unexpected error when fetching Zahlungsmittelentgelt")
        viewModel.uiState.apply {
            // Only the Zahlungsmittelentgelt progress flag changes, and a null uiState value stays
            // null.
            value = value?.copy(showZahlungsmittelentgeltProgress = false)
        }
        viewModel.setRenrevelEntgeltAvailable(true)
        viewModel.bookingError.value = BookingError.ZahlungsmittelentgeltError
    }
}
