/*
 * Coroutine exception handler that only logs a failed cache fill, leaving all other state
 * untouched.
 */
package db.vendo.android.vendigator.presentation.home

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed by CoroutineExceptionHandler, so adding it to a context replaces any earlier handler
 * there.
 */
class CacheErrorHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Filling cache failed")
    }
}
