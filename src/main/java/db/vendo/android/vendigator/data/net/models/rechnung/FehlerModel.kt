/*
 * Error payload combining status, a FehlerCodeModel code and optional details.
 */
package db.vendo.android.vendigator.data.net.models.rechnung

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
