/*
 * Holds notification content; every field, including validity, is nullable.
 */
package db.vendo.android.vendigator.domain.model.dallalio

data class DallalioNotification(
    val title: String?,
    val link: String?,
    val label: String?,
    val text: String?,
    val validity: Validity?
)
