/*
 * Coroutine exception handler for failed Kunde requests that only logs the exception; unlike the
 * fee and general handlers it takes no view model and posts no event.
 */
package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class KundenRequestExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "An error occured while requesting Kunde from repository")
    }
}
