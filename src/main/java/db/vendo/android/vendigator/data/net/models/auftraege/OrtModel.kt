package db.vendo.android.vendigator.data.net.models.auftraege

/**
 * This data is used to identify:
- An event location
- A stopping place
- The interconnected railway station

 */

data class OrtModel constructor(

    /**
     * Full name of the location object.
     */
    val name: String,

    /**
     * Unique identification of a location object.
     */
    val locationId: String,

    val evaNr: String? = null,

    val mainMastEvaNr: String? = null,

    val position: GPSPositionModel? = null,

    val stationId: String? = null
) {

}
