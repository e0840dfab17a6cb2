/*
 * Describes a track by label, start and end positions, and its list of sectors.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class GleisModel(
    val bezeichnung: String,
    val start: RelativePositionModel,
    val ende: RelativePositionModel,
    val sektoren: List<SektorModel>
)
