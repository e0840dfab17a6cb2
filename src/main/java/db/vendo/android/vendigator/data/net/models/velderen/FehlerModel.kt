/*
 * Combines an error's status string, its code model and optional details.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
