/*
 * Holds a required typ string plus an optional anzeigeText that is null by default.
 */
package db.vendo.android.vendigator.data.net.models.reiseueberwachung

data class FehlerDetailsModel(
    val typ: String,
    val anzeigeText: String?=null,
)
