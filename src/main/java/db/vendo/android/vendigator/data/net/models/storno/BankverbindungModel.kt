/*
 * Holds an IBAN and an account holder name, both required non-null strings.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class BankverbindungModel(
    val iban: String,
    val kontoinhaber: String,
)
