/*
 * Combines an error's status, its code and optional details.
 */
package db.vendo.android.vendigator.data.net.models.qcrm

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
