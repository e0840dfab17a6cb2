/*
 * Wraps one Double position, used for track and sector bounds.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class RelativePositionModel(
    val position: Double
)
