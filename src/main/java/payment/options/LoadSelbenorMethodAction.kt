package payment.options

import app.payment.RenrevelService
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import kotlinx.coroutines.CoroutineScope

class LoadSelbenorMethodAction(
    private val viewModel: SelbenorViewModel,
    private val renrevelId: String
) : suspend (CoroutineScope) -> Selbenor? {
    /**
     * Returns null when the fetched payment method is not a Selbenor, instead of throwing a
     * cast error.
     */
    override suspend fun invoke(scope: CoroutineScope): Selbenor? {
        return viewModel.renrevelUseCases.fetchRenrevel(
            RenrevelService.FetchRenrevelParams(
                renrevelId
            )
        ) as? Selbenor
    }
}
