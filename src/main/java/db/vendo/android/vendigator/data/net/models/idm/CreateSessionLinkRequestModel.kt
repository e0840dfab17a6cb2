/*
 * Request body with one optional redirect URI, which defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.idm

data class CreateSessionLinkRequestModel(
    val redirectUri: String? = null,
)
