/*
 * Traveller model; alter and ermaessigungen default to null when constructor calls omit them.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisenderModel(val reisendenTyp: String, val alter: Int? = null,
                          val ermaessigungen: List<String>? = null)
