/*
 * Groups a list of AngebotsPosition entries with an optional wegetext and preisstufe.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AngebotsSubCluster(
    val angebotsPositionen: List<AngebotsPosition>,
    val wegetext: String?,
    val preisstufe: String?
)
