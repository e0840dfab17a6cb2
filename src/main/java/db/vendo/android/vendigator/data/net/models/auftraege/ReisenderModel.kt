/*
 * Gson ignores these null defaults, so an absent alter or ermaessigungen simply stays null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class ReisenderModel(
    val reisendenTyp: String,
    val alter: Int? = null,
    val ermaessigungen: List<String>? = null
)
