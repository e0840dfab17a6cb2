/*
 * Carries an order number together with its signed form.
 */
package db.vendo.android.vendigator.domain.model.reise

data class UpgradeAngebotAnfrage(
    val auftragsnummer: String,
    val signedAuftragnummer: String
)
