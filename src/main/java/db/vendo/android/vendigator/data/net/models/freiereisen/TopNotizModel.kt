/*
 * Pairs a required text with a required PrioEnumModel, and neither has a default.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class TopNotizModel(
    val text: String,
    val prio: PrioEnumModel
)
