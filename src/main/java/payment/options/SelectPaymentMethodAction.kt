/*
 * Fetches the payment method for the id given at construction, so one instance always loads the
 * same method whatever the view model holds later. Any exception from the fetch reaches the
 * caller.
 */
package payment.options

import app.payment.RenrevelService
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import kotlinx.coroutines.CoroutineScope

class SelectPaymentMethodAction(
    private val viewModel: PaymentDetailsViewModel,
    private val renrevelId: String
) : suspend (CoroutineScope) -> Renrevel {
    override suspend fun invoke(scope: CoroutineScope): Renrevel {
        return viewModel.renrevelUseCases.fetchRenrevel(
            RenrevelService.FetchRenrevelParams(
                renrevelId
            )
        )
    }
}
