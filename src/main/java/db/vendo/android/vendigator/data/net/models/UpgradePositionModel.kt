/*
 * Holds two required strings plus a required ReisendenProfilModel.
 */
package db.vendo.android.vendigator.data.net.models

data class UpgradePositionModel(
    val einstiegstyp: String,
    val kontext: String,
    val reisendenProfil: ReisendenProfilModel,
)
