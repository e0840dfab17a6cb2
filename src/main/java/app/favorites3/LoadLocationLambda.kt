/*
 * Looks up the model's EVA number, then passes a Success value and the retained flag to
 * onStationLoaded, or a Failure's error to handleNahverkehrError.
 */
package app.favorites3

import result.Failure
import result.Success
import kotlinx.coroutines.CoroutineScope

internal class LoadLocationLambda(
    private val viewModel: StationViewModel,
    private val retained: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.locationUseCases.findByEvaNr(viewModel.model.evaNr)
        if (result is Success) {
            viewModel.onStationLoaded(result.value, retained)
        } else if (result is Failure) {
            viewModel.handleNahverkehrError(result.error)
        }
    }
}
