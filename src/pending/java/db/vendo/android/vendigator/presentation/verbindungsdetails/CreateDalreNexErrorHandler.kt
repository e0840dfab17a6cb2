/*
 * Logs a failed create-Freie-Reise coroutine through Timber and turns the failure into UI feedback
 * on the shared view model.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CreateDalreNexErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(
            throwable,
            "Error while creating a Freie Reise"
        )
        with(verbindungsdetailsViewModel) {
            // Runs before the event send, so the progress stop still happens even if sending the
            // error event throws.
            forwardStopProgress()
            events().send(VerbindungsdetailsEvent.ShowGenericError)
        }
    }
}
