/*
 * Has the same four fields as VdvLayerModel but is kept as a separate type.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class VdvLayerBestandModel(
    val dauerApp: Int,
    val textApp: String,
    val countTypApp: String,
    val countFormatApp: String
)
