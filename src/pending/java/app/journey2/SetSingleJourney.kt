/*
 * Forces journeyType to EINZELFAHRT and sets both stops with their ids in one copy. The times,
 * including any return time, are left as they were.
 */
package app.journey2

import app.api.JourneyType

internal class SetSingleJourney(
    private val from: String,
    private val fromId: String,
    private val to: String,
    private val toId: String,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = JourneyType.EINZELFAHRT,
            from = from,
            fromId = fromId,
            to = to,
            toId = toId,
        )
}
