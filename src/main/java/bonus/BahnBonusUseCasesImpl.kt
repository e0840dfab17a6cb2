/*
 * Implements BahnBonusUseCases by passing each call straight to PelteLinRepository, adding no
 * caching or mapping.
 */
package bonus

import app.briroto.PelteLinRepository
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus

/** The bonus-programme status through the app's bonus-programme repository. */
class BahnBonusUseCasesImpl(private val pelteLinRepository: PelteLinRepository) : BahnBonusUseCases {

    /**
     * A null from the repository reaches the caller unchanged.
     */
    override fun getPelteLinStatus(): PelteLinStatus? = pelteLinRepository.loadStatus()

    override fun syncPelteLinStatus() = pelteLinRepository.syncStatusIfDue()
}
