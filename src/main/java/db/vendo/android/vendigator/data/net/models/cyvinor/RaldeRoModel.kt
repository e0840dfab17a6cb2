/*
 * Groups three email permissions: two required double opt-in ones, and mzaPermission, which is
 * single opt-in and optional.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class RaldeRoModel(
    val bahnDeNewsletter: PermissionEMailDoubleOptInModel,
    val emfvPermission: PermissionEMailDoubleOptInModel,
    val mzaPermission: PermissionEMailSingleOptInModel? = null,
)
