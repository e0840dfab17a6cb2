/*
 * Holds a latitude and longitude pair as single-precision Float values.
 */
package db.vendo.android.vendigator.data.net.models

data class CoordinatesModel(
    val latitude: Float,
    val longitude: Float
)
