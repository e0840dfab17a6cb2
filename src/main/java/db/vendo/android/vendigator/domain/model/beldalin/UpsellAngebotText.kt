/*
 * Pairs a display text with an icon ID string; both are non-null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellAngebotText(

    val text: String,

    val iconId: String
)
