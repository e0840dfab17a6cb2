/*
 * Logs uncaught exceptions from journey-loading coroutines at error level through Timber.
 */
package db.vendo.android.vendigator.presentation.reise

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler

class JourneysExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The exception is only logged. It is not rethrown, and nothing else acts on it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occured while trying to load journeys.")
    }
}
