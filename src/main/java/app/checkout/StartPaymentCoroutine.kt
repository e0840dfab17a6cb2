package app.checkout

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope
import app.warenkorb3.WarenkorbInteractor

internal class StartPaymentCoroutine(
    private val viewModel: BeldalinViewModel,
    private val warenkorb: Warenkorb
) : suspend (CoroutineScope) -> Any? {
    // Adds the selected payment method to the cart, or yields null if none is available
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.renrevelUseCases.getRenrevel()?.let {
            viewModel.warenkorbUseCases.addZahlungsart(WarenkorbInteractor.AddZahlungsartParams(warenkorb.warenkorbId, it))
        }
}
