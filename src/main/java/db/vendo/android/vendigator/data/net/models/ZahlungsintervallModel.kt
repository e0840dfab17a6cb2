/*
 * Four display strings for a payment interval: a heading plus short, medium and long texts.
 */
package db.vendo.android.vendigator.data.net.models

data class ZahlungsintervallModel(
    val anzeigeUeberschrift: String,
    val textKurz: String,
    val textMittel: String,
    val textLang: String
)
