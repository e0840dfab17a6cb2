/*
 * Network model with a CoordinatesModel and an optional integer radius, which is null when absent.
 */
package db.vendo.android.vendigator.data.net.models

data class AreaModel(
    val coordinates: CoordinatesModel,
    val radius: Int? = null
)
