/*
 * Finds the cart position for the view model's travel direction, collects its reservation position
 * ids under the current filter, and returns the result of the helper call made with a
 * RemoveReservationRequest built from them.
 */
package db.vendo.android.vendigator.presentation.reservation

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getPositionForFahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.getReservierungsPositionenIds
import kotlinx.coroutines.CoroutineScope

/**
 * As a suspending function of CoroutineScope, an instance can stand in for a coroutine block;
 * invoke ignores the scope argument.
 */
class ReservationIdsLoader(
    private val warenkorb: Warenkorb,
    private val model: ReservationViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // checkNotNull throws IllegalStateException with this message when no position matches, so
        // the coroutine fails rather than going on with null.
        val warenkorbPosition = checkNotNull(warenkorb.getPositionForFahrtrichtung(model.fahrtrichtung)) {
            "Cart positions must not be empty"
        }
        val reservierungsIds = checkNotNull(
            warenkorbPosition.getReservierungsPositionenIds(model.fahrtrichtung, model.reservationFilter),
        ) {
            "Cart positions must not be empty"
        }

        val delay = sc.a_2.R.a()
        // Runs the removal request through the helper with the configured value
        return cd.b_2.a(delay, RemoveReservationRequest(model, warenkorb, reservierungsIds))
    }
}
