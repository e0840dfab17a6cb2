/*
 * Pairs a required typ string with an optional anzeigeText that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.caltatra

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
