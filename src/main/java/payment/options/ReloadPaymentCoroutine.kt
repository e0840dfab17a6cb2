package payment.options

import kotlinx.coroutines.CoroutineScope

internal class ReloadPaymentCoroutine(
    private val viewModel: AddCreditCardViewModel
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the preferred Seltatia as Any? with no minimum duration applied.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.renrevelUseCases.getPreferredSeltatia()
}
