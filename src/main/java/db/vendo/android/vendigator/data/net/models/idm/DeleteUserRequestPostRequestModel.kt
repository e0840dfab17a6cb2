/*
 * Carries one nullable user id, null unless one is passed in.
 */
package db.vendo.android.vendigator.data.net.models.idm

data class DeleteUserRequestPostRequestModel(
        val userId: String? = null,
)
