package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

/**
 * Resolves to whether the config is enabled, read from the view model's renrevel use cases.
 */
internal class FetchConfigAsync(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.renrevelUseCases.isConfigEnabled()
    }
}
