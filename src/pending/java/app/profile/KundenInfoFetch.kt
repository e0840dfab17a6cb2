/*
 * Wraps the presenter's KundenInfo read as a suspend block taking a CoroutineScope, so it can be
 * passed where such a block is expected.
 */
package app.profile

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the current KundenInfo.
 */
class KundenInfoFetch(
    private val presenter: TravelSearchPresenter
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? {
        // The scope is unused, and a null from getKundenInfo passes straight through.
        return presenter.kundeUseCases.getKundenInfo()
    }
}
