/*
 * Returns a copy of the state whose traveller profile has passed through clearAlter, with all
 * other fields unchanged.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.clearAlter

internal object ClearTravellerAlter : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            travellerProfile = it.travellerProfile.clearAlter()
        )
}
