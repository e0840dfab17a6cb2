/*
 * Groups a status string with a FehlerCodeModel code and FehlerDetailsModel details that default
 * to null.
 */
package db.vendo.android.vendigator.data.net.models.mfk

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
