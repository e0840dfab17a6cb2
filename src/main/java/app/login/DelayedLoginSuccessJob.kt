/*
 * Exchanges the auth code for a token result through kundeUseCases, using a fixed redirect URI and
 * client id plus the form's code verifier, and runs this inside withMinimumDuration.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import app.timer.Controllable
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.model.auth.TokenResponse
import result.Result

internal class DelayedLoginSuccessJob(
    private val presenter: LoginPresenter,
    private val authCode: String,
    private val formAction: AuthRequestModel
) : suspend (CoroutineScope) -> Result<TokenResponse> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Result<TokenResponse> {
        // DEFAULT_INTERVAL in milliseconds is the minimum duration handed to withMinimumDuration
        // for the exchange.
        val minimumDuration = Controllable.DEFAULT_INTERVAL.intervalMillis
        return withMinimumDuration(minimumDuration) {
            presenter.kundeUseCases.exchangeAuthCode(authCode, "exampleapp://app.example/login/success", "YOUR_CLIENT_ID", formAction.codeVerifier()) as Result<TokenResponse>
        }
    }
}
