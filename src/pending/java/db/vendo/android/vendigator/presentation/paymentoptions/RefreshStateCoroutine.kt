/*
 * Coroutine body that asks the view model's renrevel use cases to load state and returns their
 * result.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

internal class RefreshStateCoroutine(
    private val viewModel: RenrevelListViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.renrevelUseCases.loadState()
}
