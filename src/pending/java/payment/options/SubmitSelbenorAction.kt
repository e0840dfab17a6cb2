package payment.options

import app.payment.RenrevelService

/**
 * Saves the Selbenor with the parameters fixed at construction.
 */
class SubmitSelbenorAction(
    private val viewModel: SelbenorViewModel,
    private val saveSelbenorParams: RenrevelService.SaveSelbenorParams
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.renrevelUseCases.saveSelbenor(saveSelbenorParams)
    }
}
