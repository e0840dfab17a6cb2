package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Pairs a return-trip offer with an accompanying TortaTra.
 */
data class CrossSellHinRueckAngebot(
    val hinRueckAngebot: HinRueckAngebot,
    val tortatraInfo: TortatraInfo
)
