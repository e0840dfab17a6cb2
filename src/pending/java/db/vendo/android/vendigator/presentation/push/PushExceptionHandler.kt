package db.vendo.android.vendigator.presentation.push

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key is supplied by the caller; exceptions are only logged, so a failed push coroutine never
 * crashes the app.
 */
class PushExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        j00.a_2.a.f(exception, "push handling failed")
    }
}
