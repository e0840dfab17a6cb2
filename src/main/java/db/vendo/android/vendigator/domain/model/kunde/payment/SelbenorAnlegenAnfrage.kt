/*
 * Holds an IBAN, holder and SEPA mandate text. bic may be omitted and defaults to null.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class SelbenorAnlegenAnfrage(
    val iban: String,
    val kontoinhaber: String,
    val sepaMandatstext: String,
    val bic: String? = null,
)
