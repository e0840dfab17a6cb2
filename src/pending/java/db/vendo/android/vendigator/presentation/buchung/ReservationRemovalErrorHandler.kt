package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReservationRemovalErrorHandler(private val model: TicketkaufViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "Removing reservation failed")
        // Loading is cleared first so the screen is not left loading; navigation then reports the
        // failure with elvenor's error data.
        model.uiState().o(model.uiState().e()?.copy(isLoading = false))
        model.navigationEvents().o(BuchungsEvent.Navigation.Failure(model.elvenor.errorData()))
    }
}
