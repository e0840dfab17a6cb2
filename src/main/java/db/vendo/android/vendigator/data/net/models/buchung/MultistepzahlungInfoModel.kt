/*
 * Carries redirectUrl and buchungId; ectoken is optional and defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class MultistepzahlungInfoModel(
    val redirectUrl: String,
    val buchungId: String,
    val ectoken: String? = null,
)
