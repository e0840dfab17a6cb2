/*
 * Holds a single required bezeichnung string as an immutable data class.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class JalnolixKonditionModel(
    val bezeichnung: String
)
