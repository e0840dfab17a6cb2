/*
 * Groups the Int dauerApp with three strings; data class equality compares all four fields.
 */
package db.vendo.android.vendigator.data.net.models

data class VdvLayerModel(
    val dauerApp: Int,
    val textApp: String,
    val countTypApp: String,
    val countFormatApp: String
)
