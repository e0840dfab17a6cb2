/*
 * Fetches the current customer info through kundeUseCases and returns it, or null when the use
 * case gives none.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo

internal class SessionTokenRefreshJob(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? = presenter.kundeUseCases.getKundenInfo()
}
