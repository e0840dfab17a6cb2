/*
 * Bundles two flags, fgrMoeglich and mehrfacheinreichungPossible, with lists of antragIds and
 * possiblePositionIds.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class FGRInfoModel(
    val fgrMoeglich: Boolean,
    val antragIds: List<String>,
    val possiblePositionIds: List<String>,
    val mehrfacheinreichungPossible: Boolean,
)
