/*
 * Coroutine exception handler for loading nahverkehrsmittel on the map: logs each exception it
 * receives, with stack trace, through Timber and does nothing more.
 */
package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class TransitLoadErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occurred while loading nahverkehrsmittel in map.")
    }
}
