/*
 * Carries a customer number, a renrevelId and the isFavorite flag for it.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class PreferredRenrevelAnfrage(
    val kundennummer: String,
    val isFavorite: Boolean,
    val renrevelId: String,
)
