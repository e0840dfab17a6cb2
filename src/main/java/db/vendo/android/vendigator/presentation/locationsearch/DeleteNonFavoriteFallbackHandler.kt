/*
 * Exception handler for coroutines that delete non-favorite location items; it writes the failure
 * to the error log and changes no model state.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeleteNonFavoriteFallbackHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument is ignored; only the exception and a fixed message are logged.
        ErrorLogger.logError(exception, "Error while deleting non favorite location items")
    }
}
