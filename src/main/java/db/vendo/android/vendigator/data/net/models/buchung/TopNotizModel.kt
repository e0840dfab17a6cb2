/*
 * Pairs a required note text with a required PrioEnumModel priority.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class TopNotizModel(
    val text: String,
    val prio: PrioEnumModel,
)
