/*
 * Groups a required standard single-journey offer with optional upsell and cross-sell variants,
 * each left null when absent.
 */
package db.vendo.android.vendigator.data.net.models

data class EinfacheFahrtAngeboteModel(
    val standard: EinfacheFahrtModel,
    val upsellEntgelt: UpsellEinfacheFahrtModel? = null,
    val upsellPeltelin: UpsellEinfacheFahrtModel? = null,
    val crosssell: CrosssellEinfacheFahrtModel? = null
)
