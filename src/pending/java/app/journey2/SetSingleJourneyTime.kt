/*
 * Forces journeyType to EINZELFAHRT and sets the start stop, its id and wunschZeitpunkt. The
 * destination fields and wunschZeitArt keep their previous values.
 */
package app.journey2

import java.time.ZonedDateTime
import app.api.JourneyType

internal class SetSingleJourneyTime(
    private val from: String,
    private val fromId: String,
    private val time: ZonedDateTime,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = JourneyType.EINZELFAHRT,
            from = from,
            fromId = fromId,
            wunschZeitpunkt = time,
        )
}
