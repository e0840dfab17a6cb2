/*
 * Wraps the presenter's customer info lookup as a suspend function of a coroutine scope; the scope
 * argument goes unused.
 */
package payment.options

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

internal class FetchOptionsStateJob(
    private val presenter: RenrevelPresenter,
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? =
        presenter.kundeUseCases.getKundenInfo()
}
