/*
 * Holds an error type string and an optional display text that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class FehlerDetailsModel(
        val typ: String,
        val anzeigeText: String? = null
)
