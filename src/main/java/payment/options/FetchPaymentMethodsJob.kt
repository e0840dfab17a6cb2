/*
 * Runs the presenter's sync call as a suspend function of a scope; the scope is unused.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope

internal class FetchPaymentMethodsJob(
    private val presenter: RenrevelPresenter,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        presenter.renrevelUseCases.syncRenrevel()
}
