/*
 * Describes a place by name and locationId; evaNr, mainMastEvaNr, position and stationId are
 * optional.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class OrtModel(
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null,
)
