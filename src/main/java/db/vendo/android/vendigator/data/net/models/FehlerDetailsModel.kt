/*
 * Pairs a required typ string with an optional anzeigeText defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null,
)
