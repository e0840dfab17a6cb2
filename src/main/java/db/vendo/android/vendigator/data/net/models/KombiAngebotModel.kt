/*
 * Joins two EinfacheFahrtModel legs with a name, a PreisModel and an optional leuchtturmText.
 */
package db.vendo.android.vendigator.data.net.models

data class KombiAngebotModel(
    val hinfahrt: EinfacheFahrtModel,
    val rueckfahrt: EinfacheFahrtModel,
    val name: String,
    val preis: PreisModel,
    val leuchtturmText: String? = null
)
