/*
 * Reloads everything through renrevelUseCases.reloadAll, wrapped in withMinimumDuration with the
 * Controllable default interval in milliseconds, and returns what that yields as Any?.
 */
package payment.options

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class PollCoroutine(
    private val viewModel: AddCreditCardViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            viewModel.renrevelUseCases.reloadAll()
        }
}
