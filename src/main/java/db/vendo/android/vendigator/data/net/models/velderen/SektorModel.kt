/*
 * Describes a labelled sector between start and end positions, with one optional extra position
 * that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class SektorModel(
    val bezeichnung: String,
    val start: RelativePositionModel,
    val ende: RelativePositionModel,
    val abschnittswuerfelPosition: RelativePositionModel? = null
)
