/*
 * Pairs a required type string with optional text that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.kundenkontingente

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
