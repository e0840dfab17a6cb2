package app.booking5

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope
import result.Result
import app.warenkorb3.WarenkorbInteractor

internal class SetRenrevelCoroutine(
    private val viewModel: WeldeRenViewModel,
    private val warenkorb: Warenkorb,
    private val renrevel: Renrevel,
) : suspend (CoroutineScope) -> Result<*> {

    /**
     * Binds the chosen Renrevel to this Warenkorb by its warenkorbId (the basket's payment type); the
     * use case result is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<*> =
        viewModel.warenkorbUseCases.addZahlungsart(
            WarenkorbInteractor.AddZahlungsartParams(warenkorb.warenkorbId, renrevel)
        )
}
