/*
 * Loads journey counts, stores them as strings in the shared trackingParams, then reports the
 * BEVORSTEHENDEREISEN screen.
 */
package db.vendo.android.vendigator.presentation.reise

import analytics.AnalyticsScreen

private suspend fun ReisenViewModel.updateCounts() {
    reiseUseCases.loadReiseCounts().also {
        // The total is anzahlTickets plus anzahlFreieReiseketten. For example, 3 and 2 give "5".
        // The other two counts are not added.
        trackingParams["anzahlReisenGesamt"] = (it.anzahlTickets() + it.anzahlFreieReiseketten()).toString()
        trackingParams["anzahlFreieReiseketten"] = it.anzahlFreieReiseketten().toString()
        trackingParams["anzahlTickets"] = it.anzahlTickets().toString()
        trackingParams["anzahlHinzugefuegteAuftraege"] = it.anzahlHinzugefuegteAuftraege().toString()
        trackingParams["anzahlStornierteTickets"] = it.anzahlStornierteTickets().toString()
    }

    // This runs after the map is filled, so the event carries the fresh counts.
    analytics.trackScreen(
            AnalyticsScreen.BEVORSTEHENDEREISEN,
            trackingParams
    )
}
