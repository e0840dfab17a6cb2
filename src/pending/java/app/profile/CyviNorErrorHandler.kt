package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import l30.a_2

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
        a_2.a.c(exception, "Error while loading CyviNor")
    }
}
