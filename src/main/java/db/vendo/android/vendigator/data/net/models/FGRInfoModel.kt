/*
 * Plain holder of two flags and two string lists, all required.
 */
package db.vendo.android.vendigator.data.net.models

data class FGRInfoModel(
    val fgrMoeglich: Boolean,
    val antragIds: List<String>,
    val possiblePositionIds: List<String>,
    val mehrfacheinreichungPossible: Boolean,
)
