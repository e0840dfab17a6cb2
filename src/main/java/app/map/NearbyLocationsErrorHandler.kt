/*
 * Coroutine exception handler for nearby-location lookups: logs each exception it receives, with
 * stack trace, via Timber and posts no error state for the UI.
 */
package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class NearbyLocationsErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Getting nearby locations failed.")
    }
}
