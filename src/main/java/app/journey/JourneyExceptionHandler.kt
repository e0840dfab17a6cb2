/*
 * Logs an uncaught journey-loading exception through Timber and does not rethrow it. Because the
 * key parameter is typed CoroutineExceptionHandler.Key, the element is stored under that key.
 */
package app.journey

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class JourneyExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occured while trying to load journeys.")
    }
}
