/*
 * Handles coroutine failures while a reservation is being removed: it logs the error, hides the
 * removal progress, then posts a failed state carrying the current reservation ids.
 */
package app.reservation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

/**
 * The caller supplies the key that this context element is registered under.
 */
class ReservationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SeatSelectionViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occured while removing a reservation")
        viewModel.resultLiveData.postValue(ReservationDisplayEffect.HideRemoveReservationProgress)
        viewModel.eventFlow.postValue(
            ReservationState.ReservationFailed(
                viewModel.getMonitoringUseCases().getReservationIds(),
            ),
        )
    }
}
