/*
 * Suspend block that creates a Warenkorb from the given reservation offers and returns the
 * creation result. The offers are turned into reservation offer contexts, and the presenter's
 * reservation-context flag decides how.
 */
package app.booking5

import app.timer.Controllable
import app.timing.withMinimumDuration
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngebotsKontexte
import kotlinx.coroutines.CoroutineScope

internal class OfferContextLoader(
    private val presenter: WarenkorbPresenter,
    private val angebote: List<ReservierungsAngebot>
) : suspend (CoroutineScope) -> Any? {

    // Creates the Warenkorb, taking at least the default interval.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            // The flag is read from the presenter each time the block runs, not when the loader is
            // built.
            presenter.warenkorbUseCases.createWarenkorb(
                WarenkorbInteractor.CreateWarenkorbParams(
                    angebote.getReservierungsAngebotsKontexte(presenter.isReservierungsKontextEnabled())
                )
            )
        }
}
