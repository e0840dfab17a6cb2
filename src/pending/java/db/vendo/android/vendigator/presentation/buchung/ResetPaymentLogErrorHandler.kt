/*
 * Logs a failed reset of the current payment method with the same message as
 * ResetPaymentErrorHandler, but emits nothing.
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ResetPaymentLogErrorHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * No view model is held, so this handler cannot update the screen.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "Fehler beim Zur\u00fccksetzen des aktuellen Zahlungsmittels")
    }
}
