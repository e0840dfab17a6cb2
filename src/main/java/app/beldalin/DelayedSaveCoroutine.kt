/*
 * Suspend function object that runs loadAngebotsRecon with the given params through the view
 * model's beldalinUseCases. The call is wrapped in withMinimumDuration with the default
 * Controllable interval, and the result is returned untyped.
 */
package app.beldalin

import app.timer.Controllable
import app.timing.withMinimumDuration
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.CoroutineScope

class DelayedSaveCoroutine(
    private val reisewunschViewModel: ReisewunschViewModel,
    private val angebotsReconParams: ConnectionSearchService.AngebotsReconParams,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL.interval()) {
            reisewunschViewModel.beldalinUseCases.loadAngebotsRecon(
                angebotsReconParams
            )
        }
    }
}
