/*
 * Like the double opt-in model, but wert holds a SingleOptInStatusModel.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class PermissionEMailSingleOptInModel(
    val typ: String,
    val email: String,
    val wert: SingleOptInStatusModel,
    val id: String? = null,
)
