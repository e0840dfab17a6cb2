/*
 * Only name and locationId are required in Kotlin; the other four fields default to null.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

data class OrtModel(
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null
)
