package db.vendo.android.vendigator.presentation.paymentoptions

import ll.RenrevelUseCases

/**
 * Runs the given Selbenor update through the use cases and returns their result unchanged.
 */
internal class UpdateRenrevelAsync(
    private val viewModel: SelbenorViewModel,
    private val update: RenrevelUseCases.SelbenorUpdate,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.renrevelUseCases.updateRenrevel(update)
    }
}
