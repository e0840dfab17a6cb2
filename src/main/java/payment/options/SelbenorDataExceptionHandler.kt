/*
 * Logs a failed Selbenor data load and posts PaymentErrorType.GenericError to the view model's
 * events for observers. The key passed to the base element must be CoroutineExceptionHandler.Key
 * for the coroutine context to use this handler.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SelbenorDataExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        timber.log.Timber.Forest.e(throwable, "Loading Selbenor Data failed")
        viewModel.events.postValue(PaymentErrorType.GenericError)
    }
}
