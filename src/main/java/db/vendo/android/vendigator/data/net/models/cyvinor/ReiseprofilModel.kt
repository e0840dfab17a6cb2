/*
 * Pairs a reisendentyp string with a list of ermaessigungen strings.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class ReiseprofilModel(val reisendentyp: String, val ermaessigungen: List<String>)
