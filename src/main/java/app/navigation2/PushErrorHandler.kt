/*
 * Coroutine exception handler that only logs the exception; its key comes from the constructor,
 * and only CoroutineExceptionHandler.Key lets coroutines look it up as their handler.
 */
package app.navigation2

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PushErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logError(exception, "push handling failed")
    }
}
