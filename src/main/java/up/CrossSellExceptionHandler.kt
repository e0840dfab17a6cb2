/*
 * Logs any uncaught coroutine failure at error level through Timber, so a failed datalake send is
 * recorded rather than crashing the app.
 */
package up

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Using CoroutineExceptionHandler as the element key lets launch find this handler in the context.
 */
class CrossSellExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Could not send datalake event on click")
    }
}
