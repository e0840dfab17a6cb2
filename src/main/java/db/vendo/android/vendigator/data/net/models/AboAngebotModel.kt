package db.vendo.android.vendigator.data.net.models

/**
 * Angebot für ein Abo.
 */
data class AboAngebotModel(
    val reisePosition: EinfacheFahrtReisePositionModel,
    val aboDaten: AboDatenModel,
)
