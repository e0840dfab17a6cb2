/*
 * Holds a required text and key, plus a priority that stays null unless given.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AttributNotizModel(
    val text: String,
    val key: String,
    val priority: Int? = null
)
