/*
 * Only name and locationId are required; both EVA numbers, position and stationId default to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class OrtModel(
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null
)
