/*
 * IBAN, holder and SEPA mandate text are required; BIC may be null.
 */
package db.vendo.android.vendigator.data.net.models

data class RenrevelAnlegenAnfrageSelbenorModel(
    val iban: String,
    val kontoinhaber: String,
    val sepaMandatstext: String,
    val bic: String? = null
)
