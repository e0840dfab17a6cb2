package app.login

import kotlinx.coroutines.CoroutineScope
import app.timer.Controllable
import timing.withMinimumDuration

internal class DelayedLoginSuccessJob(
    private val presenter: LoginPresenter,
    private val authCode: String,
    private val formAction: AuthRequestModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val minimumDuration = Controllable.DEFAULT_INTERVAL.toMillis()
        // The token request takes at least one full interval even when the server answers sooner.
        return withMinimumDuration(minimumDuration) {
            // The code verifier must come from the same request model that produced the auth code.
            presenter.kundeUseCases.requestTokens(authCode, "exampleapp://auth.example/login/success", "YOUR_CLIENT_ID", formAction.codeVerifier())
        }
    }
}
