/*
 * Groups an entry type, a context and a traveller profile, none nullable.
 */
package db.vendo.android.vendigator.domain.model.reise

data class UpgradePosition(
    val einstiegstyp: String,
    val kontext: String,
    val reisendenProfil: AuftragReisendenProfil,
)
