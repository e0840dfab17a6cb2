package app.reisen.adapter

import app.journey.Navigator
import java.util.UUID

/**
 * Opens the journey with the given id through the navigator.
 */
internal class OpenJourneyReference(private val navigator: Navigator) : (UUID) -> Unit {
    override operator fun invoke(p0: UUID) {
        navigator.openWiederholendeReisekette(p0)
    }
}
