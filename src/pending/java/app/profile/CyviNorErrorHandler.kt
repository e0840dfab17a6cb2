package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as a_2

/**
 * Error reporting for loading CyviNor.
 */
class CyviNorErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Reports through c rather than f, unlike the other profile handlers; nothing else happens.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.d(exception, "Error while loading CyviNor")
    }
}
