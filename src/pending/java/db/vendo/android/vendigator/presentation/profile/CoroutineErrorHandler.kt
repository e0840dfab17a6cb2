/*
 * Logs every exception it receives with one fixed profile-loading message. It acts as a coroutine
 * exception handler registered under whatever context key its creator passes in.
 */
package db.vendo.android.vendigator.presentation.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

class CoroutineErrorHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "An error occurred while loading profile data.")
    }
}
