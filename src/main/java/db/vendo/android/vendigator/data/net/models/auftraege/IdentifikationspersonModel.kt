/*
 * Data class of three required strings plus the abweichenderReisender flag, with no field given a
 * default.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class IdentifikationspersonModel(

    val anrede: String,

    val vorname: String,

    val nachname: String,

    val abweichenderReisender: Boolean,

    )
