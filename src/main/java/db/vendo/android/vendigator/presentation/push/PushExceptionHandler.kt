/*
 * Logs every exception routed to this coroutine handler through Timber at error level with a fixed
 * message, and does nothing else.
 */
package db.vendo.android.vendigator.presentation.push

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller supplies the context key, so this element is found under whichever key it is given.
 */
class PushExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "push handling failed")
    }
}
