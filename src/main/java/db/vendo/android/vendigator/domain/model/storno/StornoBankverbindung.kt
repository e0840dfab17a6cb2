/*
 * An IBAN and account holder that StornoAnfrage optionally carries.
 */
package db.vendo.android.vendigator.domain.model.storno

data class StornoBankverbindung(
    val iban: String,
    val kontoinhaber: String,
)
