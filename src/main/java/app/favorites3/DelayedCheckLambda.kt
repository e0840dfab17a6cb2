/*
 * Asks the view model's location use cases whether the model's station name is a favorite, wrapped
 * in withMinimumDuration using the default interval's milliseconds.
 */
package app.favorites3

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class DelayedCheckLambda(
    private val viewModel: StationViewModel,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            viewModel.locationUseCases.isFavoriteByName(viewModel.model.bahnhofsname)
        }
}
