/*
 * Bundles an entry type, a context and a traveller profile as one immutable value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class UpgradePositionModel (
    val einstiegstyp: String,
    val kontext: String,
    val reisendenProfil: ReisendenProfilModel
)
