/*
 * Logs uncaught exceptions from coroutines that delete non-favorite location items, and does
 * nothing else.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passing CoroutineExceptionHandler.Key as the key lets the coroutine context find this element as
 * its exception handler.
 */
class DeleteNonFavoriteErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Error while deleting non favorite location items")
    }
}
