/*
 * Logs uncaught coroutine failures of device-token sending with a fixed message and takes no
 * further action.
 */
package app.connection

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type admits only CoroutineExceptionHandler.Key, so the coroutine machinery
 * finds this element when a launch fails.
 */
class DeviceTokenErrorHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "sending device token failed")
    }
}
