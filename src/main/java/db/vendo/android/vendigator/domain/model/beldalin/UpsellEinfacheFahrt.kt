/*
 * Pairs an EinfacheFahrt with an Upsell in one immutable value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class UpsellEinfacheFahrt(
    val einfacheFahrt: EinfacheFahrt,

    val upsell: Upsell
)
