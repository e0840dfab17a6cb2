/*
 * Wraps one required bezeichnung string and has no optional fields.
 */
package db.vendo.android.vendigator.data.net.models

data class JalnolixKonditionModel(
    val bezeichnung: String
)
