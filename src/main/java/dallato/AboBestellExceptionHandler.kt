/*
 * Handles uncaught exceptions from the Abo Bestell URL load. Because it is a coroutine context
 * element under CoroutineExceptionHandler.Key, it logs the failure, clears the view model's
 * aboLoading flag and posts an internal-error dialog event.
 */
package dallato

import dallato.NavigationEvent.ShowSystemError
import booking.errors.ErrorDialogState
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AboBestellExceptionHandler(
    private val vm: DallatoViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Timber.e(exception, "Failed to load Abo Bestell URL")
        // The loading flag is cleared before the error event is posted, so the loading state ends
        // along with the error.
        vm.aboLoading.postValue(false)
        vm.events.postValue(ShowSystemError(ErrorDialogState.InternalError))
    }
}
