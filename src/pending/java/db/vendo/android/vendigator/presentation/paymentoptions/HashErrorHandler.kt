/*
 * Handles uncaught failures of the credit card hash fetch. It logs each one with the screen
 * context name, hands it to the model's error handler, then posts HashError.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * kotlinx.coroutines calls handleException for uncaught exceptions in coroutines whose context
 * holds this element under the given key.
 */
class HashErrorHandler(
    key: CoroutineExceptionHandler.Key,
    internal val model: AddCreditCardViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The model's screenContext is nullable, so the log reads "unknown" when it is null.
        val message = "An error occurred while getting credit card hash from backend in context: " +
                "${model.screenContext?.name ?: "unknown"}."
        Timber.e(exception, message)
        model.errorHandler.handleError(exception)
        model.events().post(CreditCardEvent.HashError)
    }
}
