/*
 * Holds one stored credit card. Its Renrevel type is copied from zahlungsart, and the cast throws
 * if zahlungsart is not a Renrevel.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class CreditCard(
    val zahlungsart: Zahlungsart,
    val id: String,
    val cardType: CreditCardType,
    val truncatedPan: String,
    val pseudoPan: String?,
    val inhaber: String?,
    val ablaufMonat: Int,
    val ablaufJahr: Int,
    val zfkkDaten: ZfkkDaten?,
    val isTemporary: Boolean
) : Renrevel((zahlungsart as Renrevel).type)
