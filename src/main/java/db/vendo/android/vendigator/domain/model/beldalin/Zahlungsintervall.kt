package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Same payment interval text in three lengths plus a heading.
 */
data class Zahlungsintervall(
    val anzeigeUeberschrift: String,
    val textKurz: String,
    val textMittel: String,
    val textLang: String,
)
