package db.vendo.android.vendigator.presentation.profile.favorites

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Logs exceptions that escape location loading, hides the details screen's loading indicator and
 * shows its generic error.
 */
class LoadLocationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: FavoriteDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Fatal error while loading location")
        model.clearError()
    }
}
