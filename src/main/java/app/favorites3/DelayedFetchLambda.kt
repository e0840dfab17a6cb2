/*
 * Removes the model's location ID from favorites through the view model's use cases, wrapped in
 * withMinimumDuration with the default interval, and returns the result untyped as Any?.
 */
package app.favorites3

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class DelayedFetchLambda(
    private val viewModel: StationViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            viewModel.locationUseCases.removeFavorite(viewModel.model.locationId)
        }
}
