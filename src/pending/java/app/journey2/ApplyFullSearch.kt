/*
 * Sets the journey type, stop ids and display names, outward and return times with their
 * ZeitpunktArt values, class, traveller profile and entry type in a single copy of the state. Both
 * from and to become null, so afterwards only the ids and names describe the stops. Any field not
 * listed here keeps its value from the incoming state.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import app.api.JourneyType
import java.time.ZonedDateTime

/**
 * Applies all search values at once; the stop names are cleared.
 */
internal class ApplyFullSearch(
    private val garnetia: GarnetiaList,
    private val optionFlagA: Boolean,
    private val optionFlagB: Boolean,
    private val optionNumber: Int?,
    private val optionFlagC: Boolean,
    private val journeyType: JourneyType,
    private val fromId: String,
    private val toId: String,
    private val departureTime: ZonedDateTime,
    private val departureTimeType: ZeitpunktArt,
    private val returnTime: ZonedDateTime?,
    private val returnTimeType: ZeitpunktArt,
    private val travelClass: Klasse,
    private val fromName: String,
    private val toName: String,
    private val travellerProfile: ReisendenProfil,
    private val entryType: EinstiegsTyp,
) : (ReisewunschState) -> ReisewunschState {

    /**
     * searchOptions is copied from the incoming options, so fields not named here, such as
     * zwischenhalte, survive. If returnTime is null, both rueckZeitpunkt and rueckGarnetia become
     * null, but rueckZeitArt still takes returnTimeType.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = journeyType,
            from = null,
            fromId = fromId,
            to = null,
            toId = toId,
            wunschZeitpunkt = departureTime,
            wunschZeitArt = departureTimeType,
            rueckZeitpunkt = returnTime,
            rueckZeitArt = returnTimeType,
            searchOptions = it.searchOptions.copy(
                nurDeutscheFernverkehrsZuege = optionFlagA,
                sitzplatzOnly = optionFlagB,
                elvenorMaxPrice = optionNumber,
                garnetia = garnetia,
                mitFahrrad = optionFlagC,
                // only kept for a return trip
                rueckGarnetia = if (returnTime != null) garnetia else null,
            ),
            reiseKlasse = travelClass,
            fromName = fromName,
            toName = toName,
            travellerProfile = travellerProfile,
            entryType = entryType,
        )
}
