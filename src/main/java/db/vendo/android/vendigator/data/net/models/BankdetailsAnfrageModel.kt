/*
 * Holds one non-null IBAN string; equality and copies compare that value.
 */
package db.vendo.android.vendigator.data.net.models

data class BankdetailsAnfrageModel(
    val iban: String
)
