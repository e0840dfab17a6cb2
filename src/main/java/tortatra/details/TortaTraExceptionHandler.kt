/*
 * Coroutine exception handler that logs any uncaught exception through AppLogger with a fixed
 * message. It does nothing else, so the failed coroutine simply ends.
 */
package tortatra.details

import logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TortaTraExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occurred while loading profile data.")
    }
}
