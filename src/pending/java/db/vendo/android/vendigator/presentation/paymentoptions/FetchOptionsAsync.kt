/*
 * Coroutine body that returns whether the view model's language use cases report any options,
 * without changing the result.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

internal class FetchOptionsAsync(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.languageUseCases.hasOptions()
    }
}
