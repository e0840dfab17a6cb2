/*
 * Pairs an auftragsnummer with a signedAuftragnummer; both strings are required.
 */
package db.vendo.android.vendigator.data.net.models

data class UpgradeAngebotAnfrageModel(
    val auftragsnummer: String,
    val signedAuftragnummer: String
)
