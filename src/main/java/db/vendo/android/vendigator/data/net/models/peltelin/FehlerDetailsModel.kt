/*
 * Holds a required typ string and an optional anzeigeText that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.peltelin

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
