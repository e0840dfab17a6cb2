/*
 * Suspend block that adds a payment method to the given Warenkorb, using its id and the
 * presenter's current renrevel. With no current renrevel it makes no call and returns null;
 * otherwise it returns the result of addZahlungsart.
 */
package app.booking5

import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope

internal class PaymentSelectionCoroutine(
    private val presenter: WarenkorbPresenter,
    private val warenkorb: Warenkorb
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        presenter.renrevelUseCases.currentRenrevel
            ?.let { renreVel ->
                presenter.warenkorbUseCases.addZahlungsart(
                    WarenkorbInteractor.AddZahlungsartParams(
                        warenkorbId = warenkorb.warenkorbId,
                        vorgesehenesRenrevel = renreVel
                    )
                )
            }
}
