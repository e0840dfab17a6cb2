package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Pairs a single-trip fare with the TortaTra it is sold alongside.
 */
data class CrossSellEinfacheFahrt(
    val einfacheFahrt: EinfacheFahrt,
    val tortatraInfo: TortatraInfo
)
