/*
 * Deletes the renrevel with the stored id through the view model's use cases and returns that
 * call's Result.
 */
package payment.options

import app.payment.RenrevelService
import result.Result

internal class RenrevelSelectedLambda(
    private val viewModel: RenrevelDetailsViewModel,
    private val renrevelId: String
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> =
        viewModel.renrevelUseCases.deleteRenrevel(
            RenrevelService.DeleteRenrevelParams(renrevelId)
        )
}
