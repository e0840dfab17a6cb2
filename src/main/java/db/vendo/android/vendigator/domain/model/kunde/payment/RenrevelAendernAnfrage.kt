/*
 * Holds an IBAN, SEPA mandate text and an optional BIC that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

data class RenrevelAendernAnfrage(
    val iban: String,
    val sepaMandatstext: String,
    val bic: String? = null
)
