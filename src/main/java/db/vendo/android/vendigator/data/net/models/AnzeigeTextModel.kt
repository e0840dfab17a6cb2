/*
 * Network model with required textKurz and textLang strings and optional kategorie and iconId.
 */
package db.vendo.android.vendigator.data.net.models

data class AnzeigeTextModel(
    val textKurz: String,
    val textLang: String,
    val kategorie: String? = null,
    val iconId: String? = null
)
