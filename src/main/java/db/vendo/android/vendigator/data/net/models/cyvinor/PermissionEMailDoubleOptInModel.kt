/*
 * Links an email and typ to a DoubleOptInStatusModel wert; id is optional.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class PermissionEMailDoubleOptInModel(
    val typ: String,
    val email: String,
    val wert: DoubleOptInStatusModel,
    val id: String? = null,
)
