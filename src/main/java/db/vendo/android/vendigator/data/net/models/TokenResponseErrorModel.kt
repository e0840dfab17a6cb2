package db.vendo.android.vendigator.data.net.models

import com.google.gson.annotations.SerializedName

/**
 * Error body of the accounts token endpoint; [error] is the OAuth error code ("invalid_grant", ...).
 */
data class TokenResponseErrorModel(
    @SerializedName("error") val error: String? = null,
)
