/*
 * Names a location by locationId; station numbers, position and stationId may be null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class Ort(
    val name: String,
    val locationId: String,
    val mainMastEvaNr: String?,
    val evaNr: String?,
    val position: GPSPosition?,
    val stationId: String?
) : Serializable
