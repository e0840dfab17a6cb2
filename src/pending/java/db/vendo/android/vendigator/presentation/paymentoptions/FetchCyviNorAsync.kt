package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

/**
 * Yields null when getKundenInfo returns null, otherwise that info's cyviNor.
 */
internal class FetchCyviNorAsync(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.kundeUseCases.getKundenInfo()?.cyviNor
    }
}
