/*
 * Groups a standard round-trip offer with optional upsell and cross-sell alternatives, each
 * defaulting to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class HinRueckAngebote(
    val standard: HinRueckAngebot,
    val upsellEntgelt: UpsellHinRueckAngebot?=null,
    val upsellPeltelin: UpsellHinRueckAngebot?=null,
    val crossSell: CrossSellHinRueckAngebot?=null,
)
