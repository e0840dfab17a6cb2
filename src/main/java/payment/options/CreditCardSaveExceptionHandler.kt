/*
 * Handles an uncaught failure while saving a credit card: logs a warning naming the screen context
 * or unknown, reports the exception through crashlyticsWrapper, then resets the view model.
 */
package payment.options

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class CreditCardSaveExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AddCreditCardViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.w(
            t = exception,
            message = "An error occurred while saving creditCard to backend " +
                    "in context: ${viewModel.screenContext?.name ?: "unknown"}."
        )
        viewModel.crashlyticsWrapper.logException(exception)
        // Unlike the hash handler, this resets the view model to its initial state instead of
        // posting a retry state.
        viewModel.resetToInitial()
    }
}
