/*
 * Coroutine exception handler for the customer sync that only logs the failure as a warning. It
 * registers under whatever key the caller passes in.
 */
package app.booking5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class CustomerSyncErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.warn(exception, "Syncing customer data failed with exception")
    }
}
