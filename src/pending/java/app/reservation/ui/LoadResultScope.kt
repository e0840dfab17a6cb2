/*
 * Runs one patchPlatzauswahl call with the stored params as a suspend block that takes a
 * CoroutineScope, returning the interactor's Result of Warenkorb or PlatzauswahlError.
 */
package app.reservation.ui

import app.timer.Controllable
import app.timing.withMinimumDuration
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlinx.coroutines.CoroutineScope
import result.Result

class LoadResultScope(
    private val interactor: WarenkorbInteractor,
    private val params: WarenkorbInteractor.PatchPlatzauswahlParams,
) : suspend (CoroutineScope) -> Result<Warenkorb, WarenkorbInteractor.PlatzauswahlError> {

    override suspend fun invoke(scope: CoroutineScope): Result<Warenkorb, WarenkorbInteractor.PlatzauswahlError> {
        // invoke returns the block's Result as given back by withMinimumDuration with
        // Controllable.DEFAULT_INTERVAL.
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL) {
            interactor.patchPlatzauswahl(params)
        }
    }
}
