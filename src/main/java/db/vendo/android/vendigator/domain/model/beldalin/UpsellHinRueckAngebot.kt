/*
 * Pairs a HinRueckAngebot with an Upsell in one immutable value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellHinRueckAngebot(
    val hinRueckAngebot: HinRueckAngebot,

    val upsell: Upsell
)
