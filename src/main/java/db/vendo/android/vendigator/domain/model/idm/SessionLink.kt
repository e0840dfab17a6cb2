/*
 * Wraps one sessionLink string, which is allowed to be null.
 */
package db.vendo.android.vendigator.domain.model.idm

data class SessionLink(
    val sessionLink: String?
)
