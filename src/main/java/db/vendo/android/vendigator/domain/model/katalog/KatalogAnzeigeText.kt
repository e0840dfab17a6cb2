/*
 * Serializable display text in short and long form, with an optional category and icon id.
 */
package db.vendo.android.vendigator.domain.model.katalog

import java.io.Serializable

data class KatalogAnzeigeText(
    val textKurz: String,
    val textLang: String,
    val kategorie: String?,
    val iconId: String?
): Serializable
