/*
 * Data holder of four required, non-null values: the Int dauerApp and three strings.
 */
package db.vendo.android.vendigator.data.net.models.storno

data  class VdvLayerModel(
    val dauerApp: Int,
    val textApp: String,
    val countTypApp: String,
    val countFormatApp: String
)
