/*
 * Holds a text together with its required PrioEnumModel priority.
 */
package db.vendo.android.vendigator.data.net.models

data class TopNotizModel(
    val text: String,
    val prio: PrioEnumModel
)
