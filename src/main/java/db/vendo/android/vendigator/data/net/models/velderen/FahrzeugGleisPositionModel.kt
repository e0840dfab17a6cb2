/*
 * Pairs start and ende positions with an optional sektor, defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FahrzeugGleisPositionModel(
    val start: RelativePositionModel,
    val ende: RelativePositionModel,
    val sektor: String? = null,
)
