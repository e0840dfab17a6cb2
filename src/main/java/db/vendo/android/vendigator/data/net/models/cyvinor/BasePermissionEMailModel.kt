/*
 * Pairs a required typ and email string with an optional id.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class BasePermissionEMailModel(
    val typ: String,
    val email: String,
    val id: String? = null,
)
