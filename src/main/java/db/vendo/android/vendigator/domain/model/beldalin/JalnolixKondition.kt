/*
 * Holds a single designation string as a plain value object.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class JalnolixKondition(
    val bezeichnung: String,
)
