package db.vendo.android.vendigator.data.net.models

/**
 * Pairs a combined offer with the TortaTra info it is cross-sold with.
 */
data class CrosssellKombiAngebotModel(
    val kombiAngebot: KombiAngebotModel,
    val tortatraInfo: TortatraInfoModel
)
