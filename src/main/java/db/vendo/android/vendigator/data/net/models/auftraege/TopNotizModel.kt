/*
 * Holds a note's text together with its priority as one immutable value.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class TopNotizModel(
    val text: String,
    val prio: PrioEnumModel
)
