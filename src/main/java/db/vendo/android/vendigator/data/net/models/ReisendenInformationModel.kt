/*
 * Data holder for a count, a typ string and ermaessigungen strings.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisendenInformationModel(val anzahl: Int, val typ: String,
                                     val ermaessigungen: List<String>,)
