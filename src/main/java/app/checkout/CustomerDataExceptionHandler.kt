/*
 * Coroutine exception handler that only logs a customer-data sync failure as a warning; it emits
 * no navigation event, so nothing is shown to the user.
 */
package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CustomerDataExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.w(exception, "Syncing customer data failed with exception")
    }
}
