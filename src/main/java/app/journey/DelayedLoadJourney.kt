/*
 * Looks up the abo for aboId in aboRepo inside withMinimumDuration, using
 * Controllable.DEFAULT_INTERVAL's intervalMillis, and returns that result; scope is unused.
 */
package app.journey

import app.timer.Controllable
import kotlinx.coroutines.CoroutineScope
import app.timing.withMinimumDuration

internal class DelayedLoadJourney(
    private val viewModel: OverviewViewModel,
    private val aboId: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) { viewModel.aboRepo.findAbo(aboId) }
}
