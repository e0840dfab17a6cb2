/*
 * Error payload made of a status string, a FehlerCodeModel and optional details.
 */
package db.vendo.android.vendigator.data.net.models.garderex

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
