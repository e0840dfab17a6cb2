/*
 * Starts collecting the stored journeys and feeds each changed emission into the view model's
 * journey lists, then logs how the flow ended.
 */
package db.vendo.android.vendigator.presentation.reise

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import kotlinx.coroutines.flow.distinctUntilChanged

// The flow is launched in the scope of the calling coroutine.
private suspend fun ReisenViewModel.collectJourneys(scope: CoroutineScope) {
    // flowOn puts the upstream steps, including setLocalReisenLists, on the IO dispatcher.
    // launchIn returns at once.
    reiseUseCases.localReisen().distinctUntilChanged()
        .onEach { setLocalReisenLists(it) }
        .onCompletion { cause -> logLocalFlowCompletion(cause) }
        .flowOn(dispatchers.io())
        .launchIn(scope)
}
