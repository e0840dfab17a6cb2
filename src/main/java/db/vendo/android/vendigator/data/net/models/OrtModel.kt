/*
 * Describes a location by name and id, with optional station numbers and position.
 */
package db.vendo.android.vendigator.data.net.models

data class OrtModel (
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null
)
