/*
 * Coroutine exception handler for refreshing a connection that logs through Timber, hides the view
 * model's overlay and sends ShowGenericError.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RefreshConnectionErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(
            throwable,
            "Error while refreshing Connection"
        )
        // Unlike the local-load handler, a refresh failure both hides the overlay and sends a
        // generic error event, and the overlay is hidden first.
        verbindungsdetailsViewModel.forwardHideOverlay()
        verbindungsdetailsViewModel.events().send(VerbindungsdetailsEvent.ShowGenericError)
    }
}
