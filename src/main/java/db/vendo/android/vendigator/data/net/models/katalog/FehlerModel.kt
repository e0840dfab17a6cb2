/*
 * Error status, its enum code and optional details, which default to null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
