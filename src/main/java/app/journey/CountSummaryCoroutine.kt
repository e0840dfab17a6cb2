/*
 * Reads one analytics snapshot from lornenoReiseManager and writes five counts as strings into the
 * view model's shared counters map. It then tracks Screen.BEVORSTEHENDEREISEN with that map.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope
import app.zalvimex.Screen

internal class CountSummaryCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val analyticsResult = viewModel.lornenoReiseManager.getAnalyticsResult()
        // The total is tickets plus free chains, for example 2 free chains and 3 tickets give 5.
        viewModel.counters["anzahlReisenGesamt"] = (analyticsResult.kundenwuenscheCount + analyticsResult.freieReisenCount).toString()
        viewModel.counters["anzahlFreieReiseketten"] = analyticsResult.freieReisenCount.toString()
        viewModel.counters["anzahlTickets"] = analyticsResult.kundenwuenscheCount.toString()
        viewModel.counters["anzahlHinzugefuegteAuftraege"] = analyticsResult.manuellHinzugefuegteReisen.toString()
        viewModel.counters["anzahlStornierteTickets"] = analyticsResult.stornierteReisenCount.toString()

        // This call must come after the writes above so the tracked map holds this snapshot's
        // values. Keys already in the map are sent as well.
        viewModel.trackingId.trackScreen(Screen.BEVORSTEHENDEREISEN, viewModel.counters)
        return Unit
    }
}
