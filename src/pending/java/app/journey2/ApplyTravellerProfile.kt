/*
 * Replaces the whole state with a factory-made one, then overlays journey type, stop ids, display
 * names and both times.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import app.api.JourneyType
import java.time.ZonedDateTime

/**
 * Builds a fresh state for the traveller profile and fills in the search values.
 */
internal class ApplyTravellerProfile(
    private val departureTime: ZonedDateTime,
    private val travellerProfile: ReisendenProfil,
    private val entryType: EinstiegsTyp,
    private val journeyType: JourneyType,
    private val fromId: String,
    private val toId: String,
    private val returnTime: ZonedDateTime?,
    private val fromName: String,
    private val toName: String,
) : (ReisewunschState) -> ReisewunschState {

    /**
     * The parameter it is never read, so no earlier field survives. Every field not set here comes
     * from the factory result. departureTime is passed both to create and to wunschZeitpunkt.
     */
    override fun invoke(it: ReisewunschState) =
        ReisewunschState.Factory.create(departureTime, travellerProfile, entryType).copy(
            journeyType = journeyType,
            fromId = fromId,
            toId = toId,
            wunschZeitpunkt = departureTime,
            rueckZeitpunkt = returnTime,
            fromName = fromName,
            toName = toName,
        )
}
