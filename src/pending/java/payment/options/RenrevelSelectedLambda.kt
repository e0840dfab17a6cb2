package payment.options

import app.payment.RenrevelService

/**
 * Despite the class name, invoking this deletes the payment method with the given id rather than
 * selecting it.
 */
internal class RenrevelSelectedLambda(
    private val viewModel: RenrevelDetailsViewModel,
    private val renrevelId: String
) {
    suspend operator fun invoke(): Any? =
        viewModel.renrevelUseCases.deleteRenrevel(
            RenrevelService.DeleteRenrevelParams(renrevelId = renrevelId)
        )
}
