/*
 * Settings for one widgetId: fixed start and destination name/id pairs, plus a mutable switching
 * flag and a nullable update string.
 */
package db.vendo.android.vendigator.domain.model.pendlerwidget

data class NordalioWidgetConfiguration(
    val widgetId: Int,
    val startName: String,
    val startId: String,
    val destName: String,
    val destId: String,
    var isSwitching: Boolean = false,
    var lastUpdateDateTime: String? = null
)
