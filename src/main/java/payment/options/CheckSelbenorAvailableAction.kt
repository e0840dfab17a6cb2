/*
 * Asks the payment use cases whether a credit card exists; the scope argument is never used.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope

class CheckSelbenorAvailableAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.renrevelUseCases.hasCreditCard()
    }
}
