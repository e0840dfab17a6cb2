/*
 * Coroutine exception handler that logs a failed customer-data sync as a warning and does nothing
 * else; the UI gets no error event.
 */
package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CustomerSyncExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.w(exception, "Syncing customer data failed with exception")
    }
}
