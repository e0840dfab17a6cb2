/*
 * Holds a single nullable session link string, null unless a value is supplied.
 */
package db.vendo.android.vendigator.data.net.models.idm

data class CreateSessionLinkResponseModel(
        val sessionLink: String? = null,
)
