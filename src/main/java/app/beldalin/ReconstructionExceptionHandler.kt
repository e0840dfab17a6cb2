/*
 * Coroutine exception handler for a failed Verbindungsanfrage reconstruction. It logs at warning
 * level rather than error, and it posts an ErrorEvent with the Angebote error string to the view
 * model's messages.
 */
package app.beldalin

import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class ReconstructionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val reisewunschViewModel: ReisewunschViewModel
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.w(exception, "Reconstruction of Verbindungsanfrage failed")
        reisewunschViewModel.messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.beldalinErrorAngebote))
    }
}
