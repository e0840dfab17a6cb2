/*
 * Error detail with a required typ and an optional anzeigeText that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
