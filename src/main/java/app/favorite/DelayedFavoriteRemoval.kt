/*
 * Removes the shown favorite from storage as a suspend function run on a scope, with the work
 * wrapped in withMinimumDuration using the default interval.
 */
package app.favorite

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class DelayedFavoriteRemoval(
    private val viewModel: RennoZoDetailsViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            // Each removal is skipped when its source is null, so one, both or neither may run.
            viewModel.rennoZo?.let { rennoZo ->
                viewModel.rennoZoRepository.deleteById(rennoZo.localStreckenId)
            }
            viewModel.location?.locationId?.let { locationId ->
                viewModel.locationUseCases.removeFavorite(locationId)
            }
        }
}
