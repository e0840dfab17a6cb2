package db.vendo.android.vendigator.presentation.paymentoptions

import ll.RenrevelUseCases

/**
 * Submits the given Selbenor through the use cases and returns their result unchanged.
 */
internal class SubmitSelbenorAsync(
    private val viewModel: SelbenorViewModel,
    private val submit: RenrevelUseCases.SelbenorSubmit,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.renrevelUseCases.submitSelbenor(submit)
    }
}
