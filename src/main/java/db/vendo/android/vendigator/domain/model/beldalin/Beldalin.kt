/*
 * Wraps a list of Verbindung values in one data class.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Beldalin(
    val verbindungen: List<Verbindung>
)
