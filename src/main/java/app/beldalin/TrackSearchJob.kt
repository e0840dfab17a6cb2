/*
 * Reports a finished connection search to analytics. It maps the reisewunsch context to a Screen,
 * tracks that screen with the built parameters, and then posts a SurveyEvent carrying the same
 * screen and parameters. The scope argument is not read.
 */
package app.beldalin

import app.zalvimex.Screen
import app.search.mapper.ReisewunschMapper
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class TrackSearchJob(
    private val viewModel: BeldalinViewModel,
    private val searchParams: ConnectionSearchService.SearchParams,
    private val verbindungen: List<Verbindung>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds the tracking parameters from the current search, the reisewunsch state, master
        // data, the found connections and the correlation id.
        val name = viewModel.analyticsMapper.searchParams(
            searchParams,
            viewModel.bestpreisActive,
            viewModel.reisewunschRepository.state.value.searchOptions,
            viewModel.masterDataCache.reisendenTypen,
            viewModel.locationUseCases,
            verbindungen,
            viewModel.monitoringUseCases.correlationId,
        )
        val screen: Screen = ReisewunschMapper.toUebersicht(viewModel.reisewunschContext)

        viewModel.analyticsWrapper.trackScreen(screen, name)

        // The SurveyEvent is posted only after trackScreen returns, and it is set on commandEvents
        // from contextProvider.main.
        withContext(viewModel.contextProvider.main) {
            viewModel.commandEvents.setValue(SurveyEvent(screen, name))
        }
    }
}
