/*
 * Combines a status string, a FehlerCodeModel code, and details that may be null.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
