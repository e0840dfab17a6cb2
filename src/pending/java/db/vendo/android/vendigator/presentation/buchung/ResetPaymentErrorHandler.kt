/*
 * Exception handler for a failed reset of the current payment method: it logs with a German
 * message and emits PaymentResetFailed.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResetPaymentErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "Fehler beim Zur\u00fccksetzen des aktuellen Zahlungsmittels")
        // This event is the only difference from ResetPaymentLogErrorHandler, which logs the same
        // message.
        viewModel.navigationEvents.o(WeldeRenEvent.PaymentResetFailed)
    }
}
