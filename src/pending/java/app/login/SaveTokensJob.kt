package app.login

import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Persists the given token response with the tracker string; the result is passed straight
 * through.
 */
internal class SaveTokensJob(
    private val presenter: LoginPresenter,
    private val tokenResponse: TokenResponse,
    private val tracker: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = presenter.kundeUseCases.saveTokens(tokenResponse, tracker)
}
