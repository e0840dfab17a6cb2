/*
 * Carries the required anrede, vorname and nachname strings plus the abweichenderReisender flag.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class IdentifikationspersonModel(
    val anrede: String,
    val vorname: String,
    val nachname: String,
    val abweichenderReisender: Boolean
)
