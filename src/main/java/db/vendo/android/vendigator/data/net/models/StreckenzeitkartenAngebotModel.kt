/*
 * Combines a required EinfacheFahrtReisePositionModel and a text list with an optional
 * AboDatenModel that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class StreckenzeitkartenAngebotModel(
    val reisePosition: EinfacheFahrtReisePositionModel,
    val wegetexte: List<String>,
    val aboDaten: AboDatenModel? = null
)
