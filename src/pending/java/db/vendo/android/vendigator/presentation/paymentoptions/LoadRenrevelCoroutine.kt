/*
 * Exposes viewModel.renrevelUseCases.loadMandatsText() as a suspend function object that returns
 * its result untyped.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

internal class LoadRenrevelCoroutine(
    private val viewModel: RenrevelListViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = viewModel.renrevelUseCases.loadMandatsText()
}
