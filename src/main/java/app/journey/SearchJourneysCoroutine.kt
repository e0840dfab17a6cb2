package app.journey

import kotlinx.coroutines.CoroutineScope

internal class SearchJourneysCoroutine(
    private val viewModel: OverviewViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * Looks up a single lorneno by id and returns the lookup result unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.lornenoReiseManager.getLorneno(id)
}
