/*
 * Holds a required short and long text; kategorie and iconId default to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AnzeigeText(
    val textKurz: String,
    val textLang: String,
    val kategorie: String? = null,
    val iconId: String? = null
)
