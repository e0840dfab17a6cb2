/*
 * Carries a display duration as an Int, plus a text and two count strings.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class VdvLayerModel(
    val dauerApp: Int,
    val textApp: String,
    val countTypApp: String,
    val countFormatApp: String
)
