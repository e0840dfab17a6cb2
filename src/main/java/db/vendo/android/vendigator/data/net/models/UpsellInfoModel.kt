/*
 * Holds a headline string and a list of UpsellTextModel entries, which may be empty.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellInfoModel(
    val upsellHeadline: String,
    val upsellTexte: List<UpsellTextModel>
)
