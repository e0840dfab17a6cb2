/*
 * Coroutine exception handler that only logs navigation failures and posts no UI message. Callers
 * pass CoroutineExceptionHandler.Key so the context finds it as its handler.
 */
package app.beldalin

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class NavigateAngebotExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "navigating to Angebot failed")
    }
}
