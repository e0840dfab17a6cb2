package app.login

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes only the session token; the result is returned unchanged.
 */
internal class SessionTokenRefreshJob(
    private val presenter: LoginPresenter
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = presenter.kundeUseCases.refreshSessionToken()
}
