package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the accounts token endpoint (OAuth 2 token response).
 */
data class TokenResponseModel(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("refresh_expires_in") val refreshTokenExpiresIn: Long? = null,
    @SerializedName("scope") val scope: String? = null,
)
