/*
 * Attached to a CreditCard; any non-null value makes isZfkk true, whatever it contains.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class ZfkkDaten(
    val kontrolldaten: ZfkkKontrollDaten,
    val zusatzdaten: Map<String, String>
)
