/*
 * Pairs a nummer with a plaetzeBeschreibung text, and neither may be null.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class WagenSitzplatzreservierungenModel(
    val nummer: String,
    val plaetzeBeschreibung: String
)
