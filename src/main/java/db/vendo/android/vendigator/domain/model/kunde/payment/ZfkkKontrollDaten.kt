/*
 * Control data nested in ZfkkDaten; the provider and the invoice flag may both be null.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class ZfkkKontrollDaten(
    val reisekartendaten: Boolean,
    val reisekartenanbieter: Reisekartenanbieter?,
    val reisekartenrechnung: Boolean?
) {
    enum class Reisekartenanbieter {
        VISA,
        AMEX,
        MASTERCARD,
        DEGUSSA,
        AIR_PLUS
    }
}
