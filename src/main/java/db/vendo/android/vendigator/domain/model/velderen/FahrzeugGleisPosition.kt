/*
 * Places a vehicle along the platform by start and end values, with an optional sector.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class FahrzeugGleisPosition(
    val start: Double,
    val ende: Double,
    val sektor: String?
)
