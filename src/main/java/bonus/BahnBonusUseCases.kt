package bonus

import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus

/** The customer's bonus-programme status (null for a non-member) and its resync. */
interface BahnBonusUseCases {
    fun getPelteLinStatus(): PelteLinStatus?
    fun syncPelteLinStatus()
}
