/*
 * Finds the Warenkorb position for the view model's getFahrtrichtung and takes its reservation
 * position ids for that value and getReisendeninfo. It then has the view model fetch reservation
 * ids inside withMinimumDuration, using the default Controllable interval.
 */
package app.reservation.ui

import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getPositionForFahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.getReservierungsPositionenIds
import kotlinx.coroutines.CoroutineScope
import result.Result
import app.timer.Controllable
import timing.withMinimumDuration

internal class ReservationIdsLoader(
    private val warenkorb: Warenkorb,
    private val viewModel: SeatSelectionViewModel,
) : suspend (CoroutineScope) -> Result<Warenkorb> {
    override suspend fun invoke(scope: CoroutineScope): Result<Warenkorb> {
        // checkNotNull throws IllegalStateException with this message if no position matches or
        // the ids call returns null.
        val reservierungsPositionen = checkNotNull(
            warenkorb.getPositionForFahrtrichtung(viewModel.getFahrtrichtung())
                ?.getReservierungsPositionenIds(viewModel.getFahrtrichtung(), viewModel.getReisendeninfo()),
            lazyMessage = { "Cart positions must not be empty" },
        )

        return withMinimumDuration(Controllable.DEFAULT_INTERVAL.duration()) {
            viewModel.fetchReservationIds(warenkorb, reservierungsPositionen)
        }
    }
}
