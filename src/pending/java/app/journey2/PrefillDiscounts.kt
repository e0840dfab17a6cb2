/*
 * Copies the state with a traveller profile produced by prefillErmaessigungen from the current
 * profile, the given discounts and reiseProfil. No other field changes.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil
import db.vendo.android.vendigator.domain.model.beldalin.prefillErmaessigungen

internal class PrefillDiscounts(
    private val discounts: Ermaessigungen,
    private val reiseProfil: ReiseProfil,
) : (ReisewunschState) -> ReisewunschState {

    override fun invoke(it: ReisewunschState) =
        it.copy(
            travellerProfile = it.travellerProfile.prefillErmaessigungen(discounts, reiseProfil)
        )
}
