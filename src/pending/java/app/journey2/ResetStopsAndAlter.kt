package app.journey2

import kotlin.collections.asReversed
import kotlin.collections.toMutableList
import db.vendo.android.vendigator.domain.model.beldalin.clearAlter

/**
 * from, fromId, to and toId are copied onto themselves, so they stay as they are. Only the
 * stopovers are replaced via asReversed().toMutableList() and the ages are cleared.
 */
internal object ResetStopsAndAlter : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            from = it.from,
            fromId = it.fromId,
            to = it.to,
            toId = it.toId,
            searchOptions = it.searchOptions.copy(
                zwischenhalte = it.searchOptions.zwischenhalte.asReversed().toMutableList(),
            ),
            travellerProfile = it.travellerProfile.clearAlter(),
        )
}
