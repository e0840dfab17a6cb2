/*
 * Runs the device-token check through kundeUseCases and returns its untyped result unchanged.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

internal class SessionRefreshJob(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = presenter.kundeUseCases.checkDeviceToken()
}
