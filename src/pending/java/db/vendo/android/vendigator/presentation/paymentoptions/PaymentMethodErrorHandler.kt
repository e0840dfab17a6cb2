/*
 * Coroutine exception handler for payment-method failures: it logs the exception, then switches
 * the view model's state to Error.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PaymentMethodErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: RenrevelZusatzdatenViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error while loading payment method")

        // A plain assignment, so any state shown before, such as a loaded one, is replaced by
        // Error.
        model.state.value = RenrevelZusatzdatenUiState.Error
    }
}
