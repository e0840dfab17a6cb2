/*
 * IBAN and SEPA mandate text are required; the BIC defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelAendernAnfrageSelbenorModel(
    val iban: String,
    val sepaMandatstext: String,
    val bic: String? = null
)
