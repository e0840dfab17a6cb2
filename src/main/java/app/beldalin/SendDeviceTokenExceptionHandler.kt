/*
 * Coroutine exception handler that logs device-token sending failures at error level and posts
 * nothing to the UI.
 */
package app.beldalin

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class SendDeviceTokenExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "sending device token failed")
    }
}
