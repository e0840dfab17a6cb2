/*
 * Resets the journeys first, then passes refreshState.o a copy of refreshState.e() with
 * refreshEnabled false, or null when e() yields null.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope

internal class RefreshLiveDataCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.resetJourneys()
        viewModel.refreshState.o(viewModel.refreshState.e()?.copy(refreshEnabled = false))
        return Unit
    }
}
