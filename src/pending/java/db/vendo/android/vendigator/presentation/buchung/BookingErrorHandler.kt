/*
 * Serves as the coroutine exception handler for one of two booking flows, chosen by which
 * constructor built it. With a TicketkaufViewModel it logs the failure, clears the in-progress
 * flag and finishes the booking. Otherwise it logs through Timber and shows the booking error from
 * the warenkorbRepository.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs a failed booking and shows the booking error.
 */
class BookingErrorHandler private constructor(
    key: CoroutineExceptionHandler.Key,
    private val model: GewaehlteElvenorViewModel?,
    private val ticketkaufModel: TicketkaufViewModel?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    constructor(key: CoroutineExceptionHandler.Key, model: GewaehlteElvenorViewModel) : this(key, model, null)

    constructor(model: TicketkaufViewModel) : this(CoroutineExceptionHandler, null, model)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (ticketkaufModel != null) {
            ErrorLogger.log(exception, "There was an unexpected error in the booking process")
            // The value from e() is copied with isBookingInProgress false and passed to o(). A
            // null from e() is passed on as null.
            ticketkaufModel.uiState().o(ticketkaufModel.uiState().e()?.copy(isBookingInProgress = false))
            ticketkaufModel.finishBooking()
            return
        }
        timber.log.Timber.Forest.e(exception, "An error occured while creating the Warenkorb")
        // The private constructor is reached only through the two public ones, and each sets
        // exactly one model, so model is never null here.
        model!!.showBookingError(model.warenkorbRepository.getBookingError())
    }
}
