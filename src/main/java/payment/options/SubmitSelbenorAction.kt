/*
 * Wraps the save use case call as a no-argument suspend block and returns its Result unchanged.
 * Saving different parameters needs a new instance, because the parameters cannot be replaced.
 */
package payment.options

import app.payment.RenrevelService
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import result.Result

/**
 * Saves the Selbenor with the parameters fixed at construction.
 */
class SubmitSelbenorAction(
    private val viewModel: SelbenorViewModel,
    private val saveSelbenorParams: RenrevelService.SaveSelbenorParams
) : suspend () -> Result<Renrevel> {
    override suspend fun invoke(): Result<Renrevel> {
        return viewModel.renrevelUseCases.saveSelbenor(saveSelbenorParams)
    }
}
