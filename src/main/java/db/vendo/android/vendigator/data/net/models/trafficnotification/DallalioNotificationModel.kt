/*
 * Wraps a single notification under the JSON key content.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class DallalioNotificationModel(
    val content: NotificationModel,
)
