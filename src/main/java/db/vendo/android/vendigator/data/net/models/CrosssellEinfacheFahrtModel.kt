package db.vendo.android.vendigator.data.net.models

/**
 * Pairs a single-journey offer with the TortaTra info it is cross-sold with.
 */
data class CrosssellEinfacheFahrtModel(
    val einfacheFahrt: EinfacheFahrtModel,
    val tortatraInfo: TortatraInfoModel
)
