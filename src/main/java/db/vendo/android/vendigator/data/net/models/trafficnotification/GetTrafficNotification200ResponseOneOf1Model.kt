/*
 * Response shape carrying one notification under content, plus a string id.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class GetTrafficNotification200ResponseOneOf1Model(
    val content : NotificationModel,
    val id: String,
)
