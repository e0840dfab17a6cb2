/*
 * Handles an uncaught exception from a Warenkorb update coroutine by logging it and then posting
 * two view model effects: hide the reservation progress, then show a system error.
 */
package app.reservation.ui

import booking.errors.ErrorDialogState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

/**
 * Because the key must be CoroutineExceptionHandler.Key, coroutines look this element up as their
 * context's exception handler.
 */
class UpdateExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: WarenkorbViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occured while updating the Warenkorb")
        viewModel.reservationProgressEffects.postValue(ReservationProgressEffect.HideReservationProgress)
        viewModel.effects.postValue(
            WarenkorbEffect.ShowSystemError(
                ErrorDialogState.ErrorType.InternalError,
                viewModel.errorSupport().supportErrorId
            )
        )
    }

}
