/*
 * Suspend function object that cancels every reservation position of one cart through the view
 * model's warenkorbUseCases. The call runs inside withMinimumDuration with
 * Controllable.DEFAULT_INTERVAL in milliseconds.
 */
package app.booking5

import app.timer.Controllable
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getReservierungsPositionenIds
import kotlinx.coroutines.CoroutineScope

internal class CollectReservationIdsCoroutine(
    private val warenkorb: Warenkorb,
    private val viewModel: TicketBuchungViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Reservation position ids of all cart positions, as one flat list
        val reservationIds = warenkorb.positionen.map { it.getReservierungsPositionenIds() }.flatten()
        // The result of cancelReservations, returned through withMinimumDuration, becomes the
        // result of invoke. An empty id list is passed on unchecked.
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis()) {
            viewModel.warenkorbUseCases.cancelReservations(warenkorb.warenkorbId, reservationIds)
        }
    }
}
