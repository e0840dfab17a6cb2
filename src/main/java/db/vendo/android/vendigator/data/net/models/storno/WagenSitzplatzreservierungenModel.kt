/*
 * Holds a number and a description, both required non-null strings.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class WagenSitzplatzreservierungenModel(
    val nummer: String,
    val plaetzeBeschreibung: String
)
