/*
 * Looks up bank data for the current IBAN only when the BIC validity is VALID; in every other
 * state the block does nothing.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope

class RefreshValidSelbenorAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.bicValidity == ValidationState.VALID) {
            viewModel.lookupBankData(viewModel.iban)
        }
    }
}
