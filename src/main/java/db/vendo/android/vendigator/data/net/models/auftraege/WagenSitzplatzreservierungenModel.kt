/*
 * Holds a nummer and a seat description, both required non-null strings.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class WagenSitzplatzreservierungenModel(
    val nummer: String,
    val plaetzeBeschreibung : String
)
