/*
 * Holds a token reply; the refresh token, its expiry and the scope may be null.
 */
package db.vendo.android.vendigator.domain.model.auth

data class TokenResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
    val refreshToken: String?,
    val refreshTokenExpiresIn: Long?,
    val scope: String?,
)
