package db.vendo.android.vendigator.data.net.models

/**
 * Pairs a return-trip offer with the TortaTra info it is cross-sold with.
 */
data class CrosssellHinRueckAngebotModel(
    val hinRueckAngebot: HinRueckAngebotModel,
    val tortatraInfo: TortatraInfoModel
)
