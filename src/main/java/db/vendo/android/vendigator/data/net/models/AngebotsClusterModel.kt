/*
 * Groups a list of offer sub-clusters under an optional heading.
 */
package db.vendo.android.vendigator.data.net.models

data class AngebotsClusterModel(
    val angebotsSubCluster: List<AngebotsSubClusterModel>,
    val clusterUeberschrift : String? = null,
)
