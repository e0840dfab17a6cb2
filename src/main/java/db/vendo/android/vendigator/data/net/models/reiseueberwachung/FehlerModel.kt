/*
 * Bundles a status string, a FehlerCodeModel code and optional FehlerDetailsModel details.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null,
)
