/*
 * Installs under the given key a coroutine exception handler that only passes each uncaught
 * exception to AppLogger.logException, without rethrowing it or notifying the UI.
 */
package app.beldalin

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logException(exception)
    }
}
