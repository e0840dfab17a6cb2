/*
 * Has the same shape as JourneyExceptionHandler but its own log message, so Timber output tells
 * local-journey failures apart from other journey-loading failures.
 */
package app.journey

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LocalJourneyExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occured while trying to load local journeys.")
    }
}
