/*
 * Replaces the journey type, outbound route, time, time type and search options in a single copy,
 * so a caller can switch to a single trip with one function application. The given search options
 * replace the state's search options as a whole rather than being merged into them.
 */
package app.journey2

import app.api.JourneyType
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.beldalin.clearAlter
import java.time.ZonedDateTime

/**
 * Switches to a single trip (Einzelfahrt) with the given route, time and
 * search options, and clears the ages of the travellers.
 */
internal class SingleTripUpdate(
    private val originId: String,
    private val origin: String,
    private val destinationId: String,
    private val destination: String,
    private val time: ZonedDateTime,
    private val art: ZeitpunktArt,
    private val options: SearchOptions,
) : (ReisewunschState) -> ReisewunschState {
    /**
     * Every field not named here is kept from the incoming state; welvovel is kept except that it
     * goes through clearAlter.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = JourneyType.EINZELFAHRT,
            hinVonId = originId,
            hinVon = origin,
            hinNachId = destinationId,
            hinNach = destination,
            abfahrtZeit = time,
            zeitpunktArt = art,
            searchOptions = options,
            welvovel = it.welvovel.clearAlter(),
        )
}
