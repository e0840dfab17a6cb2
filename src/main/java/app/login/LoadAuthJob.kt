/*
 * Loads customer data through kundenBridebexUseCases within the given scope and discards the
 * outcome, so the job returns nothing either way.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

internal class LoadAuthJob(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are caught and ignored
        scope.runCatching {
            presenter.kundenBridebexUseCases.loadKundenDaten()
        }
    }
}
