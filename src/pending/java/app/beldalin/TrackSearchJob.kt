package app.beldalin

import app.zalvimex.Screen
import app.search.mapper.ReisewunschMapper
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class TrackSearchJob(
    private val viewModel: BeldalinViewModel,
    private val searchParams: ConnectionSearchService.SearchParams,
    private val viaLocations: List<ZugzielFilter>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds the tracking parameters from the current search, the reisewunsch state, master
        // data, via locations and monitoring state.
        val name = viewModel.analyticsMapper.createSearchTrackingParams(
            searchParams,
            viewModel.isSearchActive,
            viewModel.reisewunschRepository.reisewunschState().value.reisewunsch(),
            viewModel.masterDataCache.cachedMasterData(),
            viewModel.locationUseCases,
            viaLocations,
            viewModel.monitoringUseCases.monitoringState()
        )
        val screen: Screen? = ReisewunschMapper.toUebersicht(viewModel.context)

        // The screen may be null, and it is tracked as given.
        viewModel.analyticsWrapper.trackScreen(screen, name)

        // The survey event is set on the main dispatcher, while the tracking before it runs on the
        // caller's dispatcher.
        withContext(viewModel.contextProvider.main()) {
            viewModel.errorEvents.setValue(SurveyEvent(screen, name))
        }
    }
}
