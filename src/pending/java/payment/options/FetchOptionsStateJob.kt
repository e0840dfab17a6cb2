package payment.options

import kotlinx.coroutines.CoroutineScope

/**
 * Only syncs the customer's payment methods and returns the sync result.
 */
internal class FetchOptionsStateJob(
    private val presenter: RenrevelPresenter,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        presenter.kundeUseCases.syncPaymentMethods()
}
