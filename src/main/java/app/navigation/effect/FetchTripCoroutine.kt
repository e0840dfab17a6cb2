package app.navigation.effect

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the getKundenInfo result (the signed-in customer, null without one).
 */
internal class FetchTripCoroutine(
    private val viewModel: BestaetigungViewModel
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? {
        return viewModel.kundeUseCases.getKundenInfo()
    }
}
