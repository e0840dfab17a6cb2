/*
 * Placed in a coroutine context, it receives the exceptions the loading coroutine leaves uncaught
 * and only logs them, rethrowing nothing.
 */
package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Error reporting for loading CyviNor.
 */
class CyviNorErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs at debug level, while the sibling handlers log at error level.
        Timber.Forest.d(exception, "Error while loading CyviNor")
    }
}
