/*
 * Handles a failed cart reload: it logs the exception, sets a copy of the UI state with isLoading
 * false, then hands aktuellerWarenkorb to navigationEvents().
 */
package db.vendo.android.vendigator.presentation.buchung

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class WarenkorbReloadErrorHandler(private val model: TicketkaufViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "Reloading Warenkorb failed")
        // If e() returns null, the safe call makes null the value passed to o().
        model.uiState().o(model.uiState().e()?.copy(isLoading = false))
        model.navigationEvents().o(model.aktuellerWarenkorb)
    }
}
