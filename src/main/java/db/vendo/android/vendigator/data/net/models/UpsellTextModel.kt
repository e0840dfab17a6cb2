/*
 * Holds one entry of UpsellInfoModel's list: two texts, a wichtig flag and an iconId.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellTextModel(
    val kurzText: String,
    val langText: String,
    val wichtig: Boolean,
    val iconId: String
)
