/*
 * Lists Verbindung entries with optional frueherContext and spaeterContext strings, both null by
 * default.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Loesungsmoeglichkeiten(
    val verbindungen: List<Verbindung>,
    val frueherContext: String? = null,
    val spaeterContext: String? = null,
)
