package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Installed as a context element keyed by CoroutineExceptionHandler, so only uncaught failures of
 * a root coroutine reach it.
 */
class BookingErrorHandler(private val model: TicketkaufViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "There was an unexpected error in the booking process")
        // Only the in-progress flag is cleared before finishing; when uiState().e() is null, null
        // is passed instead of a copy.
        model.uiState().o(model.uiState().e()?.copy(isBookingInProgress = false))
        model.finishBooking()
    }
}
