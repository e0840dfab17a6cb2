/*
 * Holds a required standard KombiAngebot plus optional upsell and cross-sell alternatives, each
 * defaulting to null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class KombiAngebote(
    val standard: KombiAngebot,
    val upsellEntgelt: UpsellKombiAngebot? = null,
    val upsellPeltelin: UpsellKombiAngebot? = null,
    val crossSell: CrossSellKombiAngebot? = null,
)
