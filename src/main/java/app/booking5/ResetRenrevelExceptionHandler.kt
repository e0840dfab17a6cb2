package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failed Renrevel reset and posts RenrevelResetError so the UI can show it.
 */
class ResetRenrevelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception, "Fehler beim Zur\u00fccksetzen des aktuellen Zahlungsmittels")
        viewModel.buchungsState.postValue(WeldeRenEvent.RenrevelResetError.INSTANCE)
    }
}
