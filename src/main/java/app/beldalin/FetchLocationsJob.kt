/*
 * Runs searchBestpreise with the given search params inside withMinimumDuration, bounded by
 * BeldalinViewModel.minimumSearchDuration(), and returns the search result untyped as Any?.
 */
package app.beldalin

import app.timing.withMinimumDuration
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.CoroutineScope

internal class FetchLocationsJob(
    private val viewModel: BeldalinViewModel,
    private val searchParams: ConnectionSearchService.SearchParams,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(BeldalinViewModel.minimumSearchDuration()) {
            viewModel.beldalinUseCases.searchBestpreise(searchParams)
        }
}
