/*
 * Stores a token response through kundeUseCases.updateTokens, passing the tracker string along,
 * and returns that call's result, which may carry customer info or null.
 */
package app.login

import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import kotlinx.coroutines.CoroutineScope
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import result.Result

internal class SaveTokensJob(
    private val presenter: LoginPresenter,
    private val tokenResponse: TokenResponse,
    private val tracker: String
) : suspend (CoroutineScope) -> Result<KundenInfo?> {
    override suspend fun invoke(scope: CoroutineScope): Result<KundenInfo?> = presenter.kundeUseCases.updateTokens(tokenResponse, tracker)
}
