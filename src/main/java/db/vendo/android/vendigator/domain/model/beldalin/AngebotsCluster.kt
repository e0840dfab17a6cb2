/*
 * Pairs a nullable ueberschrift with an ordered list of AngebotsSubCluster entries.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AngebotsCluster(
    val ueberschrift: String?,
    val angebotsSubCluster: List<AngebotsSubCluster>,
)
