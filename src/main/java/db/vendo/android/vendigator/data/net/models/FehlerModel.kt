/*
 * Groups a status string, a FehlerCodeModel and optional FehlerDetailsModel.
 */
package db.vendo.android.vendigator.data.net.models

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
