/*
 * Network model holding a list of AngebotsPositionModel with two optional strings.
 */
package db.vendo.android.vendigator.data.net.models

data class AngebotsSubClusterModel(
    val angebotsPositionen: List<AngebotsPositionModel>,
    val wegetext: String? = null,
    val preisstufe: String? = null
)
