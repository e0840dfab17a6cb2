/*
 * Groups a headline with an ordered list of UpsellText entries.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellInfo(
    val headline: String,

    val texts: List<UpsellText>
)
