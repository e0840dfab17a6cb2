/*
 * Coroutine exception handler that only logs an uncaught failure while loading a payment method
 * and leaves the view model untouched; the key given to the base element decides where the context
 * finds it.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentMethodLoadExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        timber.log.Timber.Forest.e(throwable, "Error while loading payment method")
    }
}
