/*
 * Immutable value holder with two flags and two string ID lists, compared field by field.
 */
package db.vendo.android.vendigator.domain.model.reise

data class FGRInfo(
    val fgrMoeglich: Boolean,
    val antragIds: List<String>,
    val possiblePositionIds: List<String>,
    val mehrfachEinreichungPossible: Boolean
)
