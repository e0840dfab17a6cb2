/*
 * Data class with required vorname and nachname strings, while anrede is optional and defaults to
 * null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class IdentifikationspersonNvsModel(

    val vorname: String,

    val nachname: String,

    val anrede: String? = null,

    )
