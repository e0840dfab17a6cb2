/*
 * Sets the outward time to the injected clock's current instant and the return time to noon on the
 * following day. Both are marked ABFAHRT.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

internal class SetNowAndTomorrowNoon(
    private val clock: Clock,
) : (ReisewunschState) -> ReisewunschState {

    /**
     * The date comes from the clock, but the zone is ZoneId.systemDefault(). For a clock date of
     * day D, rueckZeitpunkt is D+1 at 12:00:00 in the system zone.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            wunschZeitpunkt = ZonedDateTime.now(clock),
            wunschZeitArt = ZeitpunktArt.ABFAHRT,
            rueckZeitpunkt = ZonedDateTime.of(
                LocalDate.now(clock).plusDays(1),
                LocalTime.of(12, 0, 0),
                ZoneId.systemDefault(),
            ),
            rueckZeitArt = ZeitpunktArt.ABFAHRT,
        )
}
