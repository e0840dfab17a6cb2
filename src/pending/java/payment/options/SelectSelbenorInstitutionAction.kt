package payment.options

import app.payment.RenrevelService

/**
 * Updates the Selbenor with the parameters given at construction.
 */
class SelectSelbenorInstitutionAction(
    private val viewModel: SelbenorViewModel,
    private val params: RenrevelService.UpdateSelbenorParams
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.renrevelUseCases.updateSelbenor(params)
    }
}
