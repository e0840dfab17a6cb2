/*
 * Coroutine exception handler for loading departures on the map: placed in a coroutine context, it
 * logs each exception it receives, with stack trace, through Timber and does nothing else.
 */
package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class DeparturesErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occurred while loading Abfahrten in map.")
    }
}
