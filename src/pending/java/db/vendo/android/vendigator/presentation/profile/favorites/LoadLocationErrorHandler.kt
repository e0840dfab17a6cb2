package db.vendo.android.vendigator.presentation.profile.favorites

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Logs exceptions that escape location loading and switches the details screen to its fatal error
 * state.
 */
class LoadLocationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: FavoriteDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Fatal error while loading location")
        model.showFatalError()
    }
}
