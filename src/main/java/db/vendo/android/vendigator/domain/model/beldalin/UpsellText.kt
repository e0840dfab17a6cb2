/*
 * Holds a short and a long text, an importance flag and an icon id.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellText(
    val kurzText: String,
    val langText: String,
    val wichtig: Boolean,
    val iconId: String,
)
