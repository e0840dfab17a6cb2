package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Pairs a combined offer with an accompanying TortaTra.
 */
data class CrossSellKombiAngebot(
    val kombiAngebot: KombiAngebot,
    val tortatraInfo: TortatraInfo
)
