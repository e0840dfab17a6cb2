/*
 * Replaces only wellaLinTime and wellaLinTimeType and leaves journeyType as it is. Unlike
 * SetWellaLin, it does not switch the state to JALLEDOR.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import java.time.ZonedDateTime

internal class TravelTimeUpdate(
    private val time: ZonedDateTime,
    private val art: ZeitpunktArt,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            wellaLinTime = time,
            wellaLinTimeType = art
        )
}
