package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as a_2

/**
 * Only logs a fixed message; the exception itself is not passed on, and no state is posted.
 */
class LocationLoadErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.e("Error while loading selected Location from LocationRepo")
    }
}
