/*
 * Runs a refresh and, only if it reports Success, reads the KundenInfo again and tells the
 * discount helper whether a ReiseProfil exists; the refresh result is returned unchanged.
 */
package app.profile

import result.Result
import result.Success
import db.vendo.android.vendigator.domain.model.kunde.getReiseProfil
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the KundenInfo and, on success, updates the discounts with the current ReiseProfil state.
 */
class KundenInfoUpdate(
    private val presenter: TravelSearchPresenter
) : suspend (CoroutineScope) -> Result {
    override suspend fun invoke(scope: CoroutineScope): Result {
        val info = presenter.kundeUseCases.refreshKundenInfo()
        if (info is Success) {
            val ermaessigungenUtils = presenter.ermaessigungenUtils
            // A null KundenInfo and a missing ReiseProfil both lead to hasReiseProfil = false.
            val profile = presenter.kundeUseCases.getKundenInfo()?.getReiseProfil()
            ermaessigungenUtils.update(hasReiseProfil = profile != null)
        }
        // A failed refresh skips the discount update but still reaches the caller as its Result.
        return info
    }
}
