/*
 * Wraps a DallalioNotification with a mutable, optional lastModified string.
 */
package db.vendo.android.vendigator.domain.model.dallalio

data class DallalioNotificationData(
    val content: DallalioNotification,
    var lastModified: String? = null
)
