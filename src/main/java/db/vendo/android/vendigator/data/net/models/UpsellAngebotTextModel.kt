/*
 * Pairs a text with an iconId string; neither may be null.
 */
package db.vendo.android.vendigator.data.net.models

data class UpsellAngebotTextModel(
    val text: String,
    val iconId: String
)
