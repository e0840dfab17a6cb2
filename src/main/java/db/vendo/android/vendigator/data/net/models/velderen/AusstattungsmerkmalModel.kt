/*
 * Pairs one AusstattungsartModel with one AusstattungsmerkmalStatusModel, and both are required.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class AusstattungsmerkmalModel(
    val art: AusstattungsartModel,
    val status: AusstattungsmerkmalStatusModel
)
