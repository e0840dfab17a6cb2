package payment.options

import kotlinx.coroutines.CoroutineScope

/**
 * Null when no customer info is available.
 */
class LoadCyviNorAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.customerUseCase.getKundenInfo()?.cyviNor
    }
}
