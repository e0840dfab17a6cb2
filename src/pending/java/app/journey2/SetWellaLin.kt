/*
 * Switches journeyType to JALLEDOR and fills firstName, secondName, wellaLinTime and
 * wellaLinTimeType in one copy. wellaLinSearchOptions is not touched, so any options written by an
 * earlier step remain.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import app.api.JourneyType
import java.time.ZonedDateTime

internal class SetWellaLin(
    private val firstName: String,
    private val secondName: String,
    private val time: ZonedDateTime,
    private val art: ZeitpunktArt,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = JourneyType.JALLEDOR,
            firstName = firstName,
            secondName = secondName,
            wellaLinTime = time,
            wellaLinTimeType = art,
        )
}
