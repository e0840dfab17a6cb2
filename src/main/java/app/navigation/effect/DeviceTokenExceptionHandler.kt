/*
 * Logs uncaught coroutine failures under a fixed device-token message at warning level rather than
 * error, and takes no other action, so the failure ends at the log.
 */
package app.navigation.effect

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class DeviceTokenExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.w(
            exception,
            "sending device token failed"
        )
    }
}
