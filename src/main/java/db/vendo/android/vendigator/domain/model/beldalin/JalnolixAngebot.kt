package db.vendo.android.vendigator.domain.model.beldalin

/**
 * jalnolixCode is required here, unlike the nullable code on Verbindung, so a present offer always
 * carries one.
 */
data class JalnolixAngebot(
    val reiseAngebot: EinfacheFahrtReiseAngebot,
    val jalnolixCode: String,
    val jalnolixKonditionen: List<JalnolixKondition>,
    val buchbarkeitsInfo: BuchbarkeitsInfo,
    val subName: String? = null,
    val aboDaten: AboDaten?,
    val anzeigeInfoMfk: AnzeigeInfoMfk? = null,
)
