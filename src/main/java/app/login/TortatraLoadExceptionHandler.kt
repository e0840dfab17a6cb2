/*
 * Only logs uncaught failures of loading bahncards after login; it holds no presenter and leaves
 * the view untouched, so the user sees nothing of such failures.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TortatraLoadExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while loading bahncards after logging in")
    }
}
