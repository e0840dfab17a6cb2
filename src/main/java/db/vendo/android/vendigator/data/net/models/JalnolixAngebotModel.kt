package db.vendo.android.vendigator.data.net.models

/**
 * Only subName, aboDaten and anzeigeInfoMfk may be absent; the position, code, conditions and
 * bookability info are always required, and jalnolixKonditionen may still be an empty list.
 */
data class JalnolixAngebotModel(
    val reisePosition: EinfacheFahrtReisePositionModel,
    val jalnolixCode: String,
    val jalnolixKonditionen: List<JalnolixKonditionModel>,
    val buchbarkeitsInfo: BuchbarkeitsInfoModel,
    val subName: String? = null,
    val aboDaten: AboDatenModel? = null,
    val anzeigeInfoMfk: AnzeigeInfoMfkModel? = null
)
