/*
 * Pairs a status string and code with optional details defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
