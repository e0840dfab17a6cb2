/*
 * Copies the state with only journeyType replaced, while stops, times and options keep their
 * values.
 */
package app.journey2

import app.api.JourneyType

internal class SetTravelType(
    private val journeyType: JourneyType,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = journeyType,
        )
}
