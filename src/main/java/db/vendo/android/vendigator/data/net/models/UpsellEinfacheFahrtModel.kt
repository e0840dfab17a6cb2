/*
 * Pairs an EinfacheFahrtModel with an UpsellModel in one immutable data class value.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellEinfacheFahrtModel(
    val einfacheFahrt: EinfacheFahrtModel,
    val upsell: UpsellModel
)
