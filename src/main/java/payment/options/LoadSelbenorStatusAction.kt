/*
 * After the shared debounce delay, recomputes the BIC state and stores it; cancelling the
 * coroutine during the delay skips the update.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadSelbenorStatusAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SelbenorViewModel.getDebounceMillis())
        viewModel.bicState = viewModel.computeBicState()
    }
}
