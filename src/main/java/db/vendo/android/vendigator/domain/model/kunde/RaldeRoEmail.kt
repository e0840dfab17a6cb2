/*
 * Pairs an email and typ with a PermissionStatus value; id may be null.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class RaldeRoEmail<T : PermissionStatus>(
    val typ: String,
    val email: String,
    val wert: T,
    val id: String?
)
