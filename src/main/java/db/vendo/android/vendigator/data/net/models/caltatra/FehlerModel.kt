/*
 * Combines a status string, a required FehlerCodeModel and optional FehlerDetailsModel details.
 */
package db.vendo.android.vendigator.data.net.models.caltatra

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
