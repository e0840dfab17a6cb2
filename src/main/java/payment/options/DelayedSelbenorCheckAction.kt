package payment.options

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSelbenorCheckAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits the shared check delay, then flags an IBAN error only when the IBAN is invalid.
        delay(SelbenorViewModel.getDebounceMillis())
        viewModel.ibanError = viewModel.ibanValidity == ValidationState.INVALID
    }
}
