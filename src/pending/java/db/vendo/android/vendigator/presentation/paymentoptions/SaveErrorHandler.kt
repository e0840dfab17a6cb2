/*
 * Handles uncaught failures of the credit card save. It logs each one with the screen context
 * name, or "unknown" when that is null, then passes it to the model's error handler.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveErrorHandler(
    key: CoroutineExceptionHandler.Key,
    internal val model: AddCreditCardViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "An error occurred while saving creditCard to backend in context: " +
                "${model.screenContext?.name ?: "unknown"}."
        Timber.e(exception, message)
        model.errorHandler.handleError(exception)
        // Unlike the hash handler, this one reports the failure through onSaveFailed instead of
        // posting an event.
        model.onSaveFailed()
    }
}
