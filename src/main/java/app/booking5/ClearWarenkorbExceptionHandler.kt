/*
 * Coroutine exception handler, registered under the given key, that only logs the uncaught
 * exception with a fixed message; it holds no view model and posts no state.
 */
package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ClearWarenkorbExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Clearing Warenkorb failed")
    }
}
