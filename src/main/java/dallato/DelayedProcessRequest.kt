/*
 * Runs ProcessRequestItem's Angebot reconstruction for params inside withMinimumDuration, using
 * Controllable.DEFAULT_INTERVAL in milliseconds, and returns its result.
 */
package dallato

import domain.errormapping.ConnectionSearchService
import app.timer.Controllable
import app.timing.withMinimumDuration

class DelayedProcessRequest(
    private val vm: DallatoViewModel,
    private val params: ConnectionSearchService.AngebotsReconParams,
) {
    suspend operator fun invoke() =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.toMillis()) {
            ProcessRequestItem(vm, params).invoke()
        }
}
