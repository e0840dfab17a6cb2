/*
 * A function object that returns a copy of the state with hinZeitpunktArt set to the given time
 * type, keeping all other fields.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

/**
 * Applies an updated time type.
 */
internal class TimeTypeUpdate(
    private val art: ZeitpunktArt,
) : (ReisewunschState) -> ReisewunschState {
    override fun invoke(it: ReisewunschState) =
        it.copy(
            hinZeitpunktArt = art,
        )
}
