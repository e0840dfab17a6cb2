/*
 * Bundles an error's status string, its decoded code and optional details.
 */
package db.vendo.android.vendigator.data.net.models.kundenkontingente

data class FehlerModel(
    val status: String,
    val code: FehlerCodeModel,
    val details: FehlerDetailsModel? = null
)
