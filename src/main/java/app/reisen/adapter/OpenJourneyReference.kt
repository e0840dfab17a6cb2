/*
 * Forwards a journey UUID to the overview view model's openWiederholendeReisekette call, as a
 * one-argument function.
 */
package app.reisen.adapter

import app.journey.OverviewViewModel
import java.util.UUID

internal class OpenJourneyReference(private val navigator: OverviewViewModel) : (UUID) -> Unit {
    override operator fun invoke(p0: UUID) {
        navigator.openWiederholendeReisekette(p0)
    }
}
