package db.vendo.android.vendigator.presentation.profile.favorites

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Logs exceptions that escape location deletion, hides the details screen's loading indicator and
 * shows its generic error, like the other handlers.
 */
class DeleteLocationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: FavoriteDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Fatal error while deleting location")
        model.clearError()
    }
}
