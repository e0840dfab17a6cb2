package app.login

import java.io.Serializable

/**
 * One login request of the PKCE flow: the state sent to the login page, and the code verifier
 * with its challenge. The verifier stays on the device until the code exchange. Serializable,
 * so the login screen keeps it in its saved state while the browser step runs.
 */
data class AuthRequestModel(
    val state: String,
    private val verifier: String,
    val codeChallenge: String,
) : Serializable {

    fun codeVerifier(): String = verifier

    /** The value handed to the browser together with the login URL. */
    fun redirectParameter(): String = state
}
