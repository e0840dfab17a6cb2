/*
 * Pairs a typ string with anzeigeText, which stays null when not sent.
 */
package db.vendo.android.vendigator.data.net.models.reisenuebersicht

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String? = null
)
