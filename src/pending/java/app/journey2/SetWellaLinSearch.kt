package app.journey2

import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import app.api.JourneyType
import java.time.ZonedDateTime

internal class SetWellaLinSearch(
    private val garnetia: GarnetiaList,
    private val firstName: String,
    private val secondName: String,
    private val time: ZonedDateTime,
    private val art: ZeitpunktArt,
) : (ReisewunschState) -> ReisewunschState {

    /**
     * The board options start from a copy of the journey searchOptions, not the earlier board
     * options. Only garnetia is replaced, so later changes to searchOptions do not reach the
     * board.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            journeyType = JourneyType.JALLEDOR,
            firstName = firstName,
            secondName = secondName,
            wellaLinTime = time,
            wellaLinTimeType = art,
            wellaLinSearchOptions = it.searchOptions.copy(
                garnetia = garnetia,
            )
        )
}
