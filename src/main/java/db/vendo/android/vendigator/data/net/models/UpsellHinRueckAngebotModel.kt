/*
 * Pairs a HinRueckAngebotModel with an UpsellModel in one immutable data class value.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellHinRueckAngebotModel(
    val hinRueckAngebot: HinRueckAngebotModel,
    val upsell: UpsellModel
)
