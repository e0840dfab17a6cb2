/*
 * Coroutine exception handler for loading a selected location: logs one fixed Timber error message
 * only; the exception is not passed on, so no stack trace appears.
 */
package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LocationLoadErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e("Error while loading selected Location from LocationRepo")
    }
}
