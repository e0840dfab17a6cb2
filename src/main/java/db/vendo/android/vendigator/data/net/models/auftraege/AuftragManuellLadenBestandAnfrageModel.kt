/*
 * Carries a required nachname and an authenticationKey that stays null unless passed.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AuftragManuellLadenBestandAnfrageModel(
    val nachname: String,
    val authenticationKey: String? = null
)
