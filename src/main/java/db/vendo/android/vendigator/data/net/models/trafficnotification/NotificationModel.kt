/*
 * All fields default to null, so absent JSON keys simply stay null.
 */
package db.vendo.android.vendigator.data.net.models.trafficnotification

data class NotificationModel(
    val title: String? = null,
    val link: String? = null,
    val label: String? = null,
    val text: String? = null,
    val validity: ValidityModel? = null,
)
