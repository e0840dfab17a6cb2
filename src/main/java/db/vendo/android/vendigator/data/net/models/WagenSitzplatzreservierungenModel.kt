/*
 * Pairs a carriage number string with a text describing its seats.
 */
package db.vendo.android.vendigator.data.net.models

data class WagenSitzplatzreservierungenModel(
    val nummer: String,
    val plaetzeBeschreibung: String
)
