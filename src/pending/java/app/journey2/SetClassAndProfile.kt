/*
 * Replaces the travel class and the whole traveller profile in one copy. The previous profile is
 * discarded, not merged with the new one.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil

internal class SetClassAndProfile(
    private val travelClass: Klasse,
    private val travellerProfile: ReisendenProfil,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            reiseKlasse = travelClass,
            travellerProfile = travellerProfile,
        )
}
