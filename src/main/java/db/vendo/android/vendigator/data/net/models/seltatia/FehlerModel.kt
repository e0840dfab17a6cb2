/*
 * Pairs a status string with a FehlerCodeModel code and optional details.
 */
package db.vendo.android.vendigator.data.net.models.seltatia

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
