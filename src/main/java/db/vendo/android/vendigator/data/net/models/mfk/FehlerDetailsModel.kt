/*
 * Holds a required typ string and an anzeigeText that defaults to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.mfk

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
