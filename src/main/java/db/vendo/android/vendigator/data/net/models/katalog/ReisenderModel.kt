/*
 * Traveller entry: reisendenTyp is required, and alter and ermaessigungen default to null.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class ReisenderModel(
    val reisendenTyp: String,
    val alter: Int? = null,
    val ermaessigungen: List<String>? = null,
)
