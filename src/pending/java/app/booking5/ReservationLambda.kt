/*
 * Adds the given Renrevel as the payment method of the Warenkorb through addZahlungsart and
 * returns that call's Resource.
 */
package app.booking5

import app.timer.Controllable.DEFAULT_INTERVAL
import app.timing.withMinimumDuration
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

private val reservation: suspend TicketBuchungViewModel.(
    warenkorb: Warenkorb,
    renrevel: Renrevel
) -> Resource<Unit> = { warenkorb: Warenkorb,
    renrevel: Renrevel ->
    withMinimumDuration(DEFAULT_INTERVAL.millis) {
        // Runs inside withMinimumDuration with the full DEFAULT_INTERVAL in milliseconds, twice
        // the wait used in DelayLambda. The params are built from the Warenkorb's id.
        warenkorbUseCases.addZahlungsart(
            params = warenkorb.warenkorbId.let { warenkorbId ->
                WarenkorbInteractor.AddZahlungsartParams(
                    warenkorbId = warenkorbId,
                    zahlungsart = renrevel
                )
            }
        )
    }
}
