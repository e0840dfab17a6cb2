/*
 * Coroutine exception handler for the scan reactivation job; it only logs the failure, so scanning
 * then stays disabled.
 */
package app.checkin

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReactivateScanErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.error(exception, "Reactivate scan failed")
    }
}
