/*
 * Pairs an optional CreditCard with an optional SelbenorAnlegenAnfrage; both fields accept null.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class RenrevelAnlegenAnfrage(
    val creditCard: CreditCard?,
    val selbenorAnlegenAnfrage: SelbenorAnlegenAnfrage?
)
