/*
 * Holds whether FGR is possible, the related antrag and position IDs, and whether repeated
 * submission is allowed.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class FGRInfoModel(
    val fgrMoeglich: Boolean,
    val antragIds: List<String>,
    val possiblePositionIds: List<String>,
    val mehrfacheinreichungPossible: Boolean,
)
