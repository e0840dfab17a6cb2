/*
 * Coroutine body that only loads the Kunde through the view model's use cases and returns that
 * result.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

internal class LoadStateCoroutine(
    private val viewModel: RenrevelListViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.kundeUseCases.loadKunde()
}
