/*
 * Error payload that combines a status text, a FehlerCodeModel and optional details.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class FehlerModel(
    val status: String,

    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
