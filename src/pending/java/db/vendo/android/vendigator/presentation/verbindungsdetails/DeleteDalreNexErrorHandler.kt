/*
 * Logs a failed delete-Freie-Reise coroutine through Timber, then restores the view model's UI in
 * order: Merken checked, progress stopped, then a ShowGenericError event.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeleteDalreNexErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(
            throwable,
            "Error while deleting a Freie Reise"
        )
        with(verbindungsdetailsViewModel) {
            // Puts the Merken toggle back to checked, because the delete it reflected did not
            // complete.
            forwardSetMerkenChecked(true)
            forwardStopProgress()
            events().send(VerbindungsdetailsEvent.ShowGenericError)
        }
    }
}
