/*
 * Requires name and locationId; the other four fields are nullable and default to null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class OrtModel(
    val name: String,
    val locationId: String,
    val evaNr: String? = null,
    val mainMastEvaNr: String? = null,
    val position: GPSPositionModel? = null,
    val stationId: String? = null,
)
