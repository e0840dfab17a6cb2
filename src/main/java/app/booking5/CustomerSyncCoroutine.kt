/*
 * Wraps the presenter's customer-info refresh as a launchable suspend block returning its result.
 */
package app.booking5

import kotlinx.coroutines.CoroutineScope

internal class CustomerSyncCoroutine(
    private val presenter: WarenkorbPresenter
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = presenter.kundeUseCases.refreshKundenInfo()
}
