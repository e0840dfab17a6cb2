/*
 * Groups a required standard offer with optional upsell and crosssell variants, each null when
 * absent.
 */
package db.vendo.android.vendigator.data.net.models

data class HinRueckAngeboteModel(
    val standard: HinRueckAngebotModel,
    val upsellEntgelt: UpsellHinRueckAngebotModel? = null,
    val upsellPeltelin: UpsellHinRueckAngebotModel? = null,
    val crosssell: CrosssellHinRueckAngebotModel? = null

)
