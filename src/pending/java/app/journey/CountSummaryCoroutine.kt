package app.journey

import kotlinx.coroutines.CoroutineScope
import app.zalvimex.Screen

internal class CountSummaryCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val analyticsResult = viewModel.lornenoReiseManager.getAnalyticsResult()
        // The total is first plus second, for example 2 free chains and 3 tickets give 5.
        viewModel.counters["anzahlReisenGesamt"] = (analyticsResult.second + analyticsResult.first).toString()
        viewModel.counters["anzahlFreieReiseketten"] = analyticsResult.first.toString()
        viewModel.counters["anzahlTickets"] = analyticsResult.second.toString()
        viewModel.counters["anzahlHinzugefuegteAuftraege"] = analyticsResult.third.toString()
        viewModel.counters["anzahlStornierteTickets"] = analyticsResult.fourth.toString()

        // Tracking runs after all five counters are written, so the event sees the full set.
        viewModel.trackingId.track(Screen.BEVORSTEHENDEREISEN, viewModel.counters)
        return Unit
    }
}
