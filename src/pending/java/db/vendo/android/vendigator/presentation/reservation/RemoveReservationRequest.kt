/*
 * Wraps a call that removes the given reservation IDs from the given cart as a suspending function
 * object, and returns the use case's success-or-error result unchanged.
 */
package db.vendo.android.vendigator.presentation.reservation

import cart.WarenkorbUseCases
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import result.Result

internal class RemoveReservationRequest(
    private val model: ReservationViewModel,
    private val warenkorb: Warenkorb,
    private val reservationIds: List<String>
) : suspend () -> Result<Warenkorb, WarenkorbUseCases.RemoveReservationError> {

    override suspend fun invoke(): Result<Warenkorb, WarenkorbUseCases.RemoveReservationError> {
        return model.warenkorbUseCases.removeReservierungen(
            warenkorb.warenkorbId,
            reservationIds
        )
    }
}
