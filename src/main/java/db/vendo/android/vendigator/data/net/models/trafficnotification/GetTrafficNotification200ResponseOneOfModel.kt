/*
 * Response shape with de and en notifications and a numeric id.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class GetTrafficNotification200ResponseOneOfModel(
    val de: NotificationModel,
    val en: NotificationModel,
    val id: Int,
)
