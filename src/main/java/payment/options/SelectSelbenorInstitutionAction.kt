/*
 * Runs the Selbenor update through the view model's payment use cases as a no-argument suspend
 * block and returns the Result unchanged, leaving success and failure to the caller.
 */
package payment.options

import app.payment.RenrevelService
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import result.Result

/**
 * Updates the Selbenor with the parameters given at construction.
 */
class SelectSelbenorInstitutionAction(
    private val viewModel: SelbenorViewModel,
    private val params: RenrevelService.UpdateSelbenorParams
) : suspend () -> Result<Renrevel> {
    override suspend fun invoke(): Result<Renrevel> {
        return viewModel.renrevelUseCases.updateSelbenor(params)
    }
}
