/*
 * Logs a failed Selbenor registration, then calls the view model's handleError with null rather
 * than the throwable, so the view model receives no details of the cause.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SelbenorRegistrationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        timber.log.Timber.Forest.e(throwable, "Registering Selbenor failed")
        viewModel.handleError(null)
    }
}
