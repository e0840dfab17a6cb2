/*
 * Passes refreshState.o a copy of refreshState.e() with refreshEnabled taken from preferencesRepo,
 * or null when e() yields null. It then resets the journeys, the reverse of
 * RefreshLiveDataCoroutine's order.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope

internal class UpdateLiveDataCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.refreshState.o(
            viewModel.refreshState.e()
                ?.copy(refreshEnabled = viewModel.preferencesRepo.isRefreshEnabled())
        )
        viewModel.resetJourneys()
        return Unit
    }
}
