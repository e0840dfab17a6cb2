/*
 * Sets the outward and return times with their ZeitpunktArt values in one copy. Here returnTime
 * cannot be null, and journeyType and rueckGarnetia in searchOptions are left as they were in the
 * input state.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import java.time.ZonedDateTime

internal class SetTimeRange(
    private val departureTime: ZonedDateTime,
    private val departureTimeType: ZeitpunktArt,
    private val returnTime: ZonedDateTime,
    private val returnTimeType: ZeitpunktArt,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            wunschZeitpunkt = departureTime,
            wunschZeitArt = departureTimeType,
            rueckZeitpunkt = returnTime,
            rueckZeitArt = returnTimeType,
        )
}
