package app.journey2

import kotlin.collections.asReversed
import kotlin.collections.toMutableList
import db.vendo.android.vendigator.domain.model.beldalin.clearAlter

/**
 * Start and destination change places (from/fromId with to/toId), the stopovers are reversed
 * and the ages are cleared.
 */
internal object ResetStopsAndAlter : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            from = it.to,
            fromId = it.toId,
            to = it.from,
            toId = it.fromId,
            searchOptions = it.searchOptions.copy(
                zwischenhalte = it.searchOptions.zwischenhalte.asReversed().toMutableList(),
            ),
            travellerProfile = it.travellerProfile.clearAlter(),
        )
}
