package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.replaceUnkownWelvovelOrErmaessigungen

/**
 * Replaces unknown travellers or discounts in the traveller profile.
 */
internal class ReplaceTravellerDiscounts(
    private val travellers: Welvovel,
    private val discounts: Ermaessigungen,
) : (ReisewunschState) -> ReisewunschState {

    /**
     * Only unknown travellers or discounts are meant to change. The replacement is done by
     * replaceUnkownWelvovelOrErmaessigungen, and its result replaces the profile.
     */
    override fun invoke(it: ReisewunschState) =
        it.copy(
            travellerProfile = it.travellerProfile.replaceUnkownWelvovelOrErmaessigungen(
                travellers,
                discounts,
            )
        )
}
