/*
 * Only name and locationId are required, and the four other fields default to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class OrtModel(
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null

)
