/*
 * Handles uncaught exceptions from reconstructing a Verbindungsanfrage. It logs a warning, clears
 * loadingIndicator and posts a system-error event with OfferReconLoadingError.
 */
package dallato

import dallato.NavigationEvent.ShowSystemError
import booking.errors.ErrorDialogState
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VerbindungsanfrageExceptionHandler(
    private val vm: DallatoViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Timber.w(exception, "Reconstruction of Verbindungsanfrage failed")
        vm.loadingIndicator.postValue(false)
        // This handler posts the offer-reconstruction error state, whereas the Abo Bestell handler
        // posts InternalError.
        vm.events.postValue(ShowSystemError(ErrorDialogState.OfferReconLoadingError))
    }
}
