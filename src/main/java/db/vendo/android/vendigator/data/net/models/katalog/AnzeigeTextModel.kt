/*
 * Short and long display text, plus optional category and icon id.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AnzeigeTextModel(
    val textKurz: String,
    val textLang: String,
    val kategorie: String? = null,
    val iconId: String? = null
)
