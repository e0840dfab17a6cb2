/*
 * Holds three required String fields and the Boolean flag abweichenderReisender, with no defaults.
 */
package db.vendo.android.vendigator.data.net.models

data class IdentifikationspersonModel(
    val anrede: String,
    val vorname: String,
    val nachname: String,
    val abweichenderReisender: Boolean
)
