/*
 * Fetches the payment method for the view model's current renrevelId, read at each run, unlike
 * SelectPaymentMethodAction, whose id is fixed at construction. The scope argument is unused.
 */
package payment.options

import app.payment.RenrevelService
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import kotlinx.coroutines.CoroutineScope

class SelectDefaultPaymentMethodAction(
    private val viewModel: PaymentDetailsViewModel
) : suspend (CoroutineScope) -> Renrevel {
    override suspend fun invoke(scope: CoroutineScope): Renrevel {
        return viewModel.renrevelUseCases.fetchRenrevel(
            RenrevelService.FetchRenrevelParams(
                viewModel.renrevelId
            )
        )
    }
}
