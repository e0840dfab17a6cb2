/*
 * Holds an error response with a status string, a required code, and optional details.
 */
package db.vendo.android.vendigator.data.net.models.favoriten

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
