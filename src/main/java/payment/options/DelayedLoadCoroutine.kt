/*
 * Fetches the renrevel texts through the view model's use cases inside withMinimumDuration, given
 * the default Controllable interval converted to milliseconds.
 */
package payment.options

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope
import result.Result

internal class DelayedLoadCoroutine(private val viewModel: RenrevelDetailsViewModel) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope) =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.toMillis()) {
            viewModel.renrevelUseCases.fetchRenrevelTexts()
        }
}
