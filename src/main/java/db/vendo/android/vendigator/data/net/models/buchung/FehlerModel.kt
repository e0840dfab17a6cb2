/*
 * Error payload pairing a status string and a FehlerCodeModel code with optional details.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
