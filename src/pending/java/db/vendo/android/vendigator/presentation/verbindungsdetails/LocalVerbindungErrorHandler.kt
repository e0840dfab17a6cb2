/*
 * Coroutine exception handler for loading a local Verbindung. It logs the throwable through Timber
 * and then asks the view model to hide its overlay, without sending any error event to the UI.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocalVerbindungErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(
            throwable,
            "Error while loading a local Verbindung"
        )
        verbindungsdetailsViewModel.forwardHideOverlay()
    }
}
