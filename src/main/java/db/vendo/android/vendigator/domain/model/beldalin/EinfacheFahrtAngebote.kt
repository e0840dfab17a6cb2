/*
 * Holds the standard single-trip fare plus optional upsell and cross-sell alternatives, each null
 * when absent.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class EinfacheFahrtAngebote(
    val standard: EinfacheFahrt,
    val upsellEntgelt: UpsellEinfacheFahrt? = null,
    val upsellPeltelin: UpsellEinfacheFahrt? = null,
    val crossSell: CrossSellEinfacheFahrt? = null,
)
