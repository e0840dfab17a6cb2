/*
 * Handles uncaught failures while saving additional data: logs the throwable, passes false to the
 * o call on loadingLiveData, then sets resources to the generic content error. The key given to
 * the base element must be CoroutineExceptionHandler.Key for the context to use it.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveAdditionalDataExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PaymentDetailsViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        timber.log.Timber.Forest.e(throwable, "Error saving saving additional data")
        viewModel.loadingLiveData.o(false)
        viewModel.resources.value = ContentState.GenericContentError.INSTANCE
    }
}
