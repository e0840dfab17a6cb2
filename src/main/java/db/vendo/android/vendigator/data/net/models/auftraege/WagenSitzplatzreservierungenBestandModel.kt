/*
 * Carries a nummer and a seat description, each nullable and defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class WagenSitzplatzreservierungenBestandModel(
    val nummer: String?= null,
    val plaetzeBeschreibung: String? = null
)
