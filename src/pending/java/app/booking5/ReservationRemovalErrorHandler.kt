/*
 * Handles a failed reservation removal: it logs the error, hides the refreshing progress and emits
 * a DeleteReservationFailedError.
 */
package app.booking5

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReservationRemovalErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: TicketBuchungViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Removing reservation failed")
        viewModel.uiState.value = viewModel.uiState.value?.copy(showRefreshingProgress = false)
        // The support error id is fetched from monitoringUseCases at the moment of failure, once
        // for each handled exception.
        viewModel.errorEvents.value = BookingViewModel2.BookingError.DeleteReservationFailedError(viewModel.monitoringUseCases.getSupportErrorId())
    }
}
