/*
 * Starts a long-running collection of the journey stream from lornenoReiseManager and passes the
 * four parts of each emission to updateReisen. invoke launches the collection in the given scope
 * and returns Unit at once, without waiting for any emission.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

internal class CollectJourneysFlowCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // distinctUntilChanged drops an emission equal to the one before it, so updateReisen runs
        // only on changed data. flowOn moves every step above it, updateReisen included, onto the
        // io dispatcher.
        viewModel.lornenoReiseManager.observeReisen()
            .distinctUntilChanged()
            .onEach { reisen ->
                viewModel.updateReisen(
                    reisen.kundenwuensche,
                    reisen.reisenDetails,
                    reisen.hasPastReisen,
                    reisen.aboTickets
                )
            }
            .onCompletion { cause ->
                // A cancellation is the regular end of the collection
                if (cause is CancellationException) {
                    Timber.i("Completed loading localReisen flow.")
                } else {
                    Timber.e(cause, "localReisen flow completed because of an Exception")
                }
            }
            .flowOn(viewModel.dispatchers.io)
            .launchIn(scope)
        // The launched Job is not kept, so only cancelling scope ends the collection.
        return Unit
    }
}
