/*
 * Fetches the customer info and returns its cyviNor, or null when that info is null; the scope
 * argument is ignored.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope

class LoadCyviNorAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> db.vendo.android.vendigator.domain.model.kunde.CyviNor? {
    override suspend fun invoke(scope: CoroutineScope): db.vendo.android.vendigator.domain.model.kunde.CyviNor? {
        return viewModel.kundeUseCases.getKundenInfo()?.cyviNor
    }
}
