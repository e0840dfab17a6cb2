package app.booking5

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope
import payment.ZahlungsmittelUseCases

internal class SetRenrevelCoroutine(
    private val viewModel: WeldeRenViewModel,
    private val warenkorb: Warenkorb,
    private val renrevel: Renrevel,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Binds the chosen Renrevel to this Warenkorb by its warenkorbId; the use case result is
     * returned untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.renrevelUseCases.setRenrevel(
            ZahlungsmittelUseCases.SetRenrevelParams(warenkorb.warenkorbId, renrevel)
        )
}
