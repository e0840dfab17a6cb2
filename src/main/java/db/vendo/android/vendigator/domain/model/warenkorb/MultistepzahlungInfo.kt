/*
 * Immutable value holding a redirect URL, buchungId and an optional ectoken.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

data class MultistepzahlungInfo(
    val redirectUrl: String,
    val buchungId: String,
    val ectoken: String?,
)
