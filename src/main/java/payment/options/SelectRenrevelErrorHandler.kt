/*
 * Handles failures while selecting a renrevel by only logging them. Unlike the details handler, it
 * posts no UI event such as a generic error dialog.
 */
package payment.options

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import logging.AppLogger

class SelectRenrevelErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.error(exception, "Could not select renrevel")
    }
}
