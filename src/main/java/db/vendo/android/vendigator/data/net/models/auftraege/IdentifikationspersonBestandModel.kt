/*
 * Data class with just two required, non-null strings, vorname and nachname.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class IdentifikationspersonBestandModel(

    val vorname: String,

    val nachname: String,

    )
