package db.vendo.android.vendigator.domain.model.location

/**
 * A geographic position in degrees (WGS 84), as the device location and the location search deliver it.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
