/*
 * Data holder whose three fields are all required and non-null, including a nested
 * ReisendenProfilModel.
 */
package db.vendo.android.vendigator.data.net.models.storno

data  class UpgradePositionModel(
    val einstiegstyp: String,
    val kontext: String,
    val reisendenProfil: ReisendenProfilModel
)
