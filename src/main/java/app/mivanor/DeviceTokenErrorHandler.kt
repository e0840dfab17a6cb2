/*
 * Logs any uncaught exception from a coroutine whose context holds this handler, under a fixed
 * device-token message, and takes no other recovery step.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeviceTokenErrorHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.e(throwable, "sending device token failed")
    }
}
