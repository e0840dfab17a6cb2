/*
 * Pairs one equipment kind with its status; Fahrzeug keeps a list of these.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class AustattungsMerkmal(
    val art: AusstattungsArt,
    val austattungsStatus: AusstattungsStatus
)
