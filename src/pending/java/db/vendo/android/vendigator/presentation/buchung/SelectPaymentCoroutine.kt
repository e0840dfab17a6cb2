package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope
import usecase.WarenkorbUseCases

/**
 * Selects the given Renrevel for this Warenkorb by its id; the Warenkorb and Renrevel
 * are captured at construction, so later changes are not seen.
 */
internal class SelectPaymentCoroutine(
    private val viewModel: WeldeRenViewModel,
    private val warenkorb: Warenkorb,
    private val renrevel: Renrevel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.warenkorbUseCases.selectRenrevel(
            WarenkorbUseCases.SelectRenrevelParams(
                warenkorb.warenkorbId,
                renrevel
            )
        )
}
