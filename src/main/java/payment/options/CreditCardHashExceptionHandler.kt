/*
 * Handles an uncaught failure while fetching the credit card hash: logs a warning with the screen
 * context, reports the exception to crashlyticsWrapper, and posts DisplayRetryOnError to the view
 * model's state.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class CreditCardHashExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AddCreditCardViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.w(
            t = exception,
            message = "An error occurred while getting credit card hash from backend " +
                    "in context: ${viewModel.screenContext?.name ?: "unknown"}."
        )
        viewModel.crashlyticsWrapper.logException(exception)
        viewModel.state().postValue(DisplayRetryOnError.INSTANCE)
    }
}
