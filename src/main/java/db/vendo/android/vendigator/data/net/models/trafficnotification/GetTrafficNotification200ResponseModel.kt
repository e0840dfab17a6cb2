/*
 * Merges both response shapes into one, with id typed as String.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class GetTrafficNotification200ResponseModel(
    val de: NotificationModel,
    val en: NotificationModel,
    val id: String,
    val content: NotificationModel,
)
