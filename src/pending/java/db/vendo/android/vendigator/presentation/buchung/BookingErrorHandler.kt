package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs a failed booking and shows the booking error.
 */
class BookingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: GewaehlteElvenorViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs for an uncaught failure in a coroutine that carries this handler in its context.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.a.f(exception, "An error occured while creating the Warenkorb")
        // The error shown is the one the repository holds, not one derived from the exception.
        model.showBookingError(model.warenkorbRepository.getBookingError())
    }
}
