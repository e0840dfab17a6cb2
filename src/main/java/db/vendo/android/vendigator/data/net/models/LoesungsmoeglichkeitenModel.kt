/*
 * Carries a list of priced connections with optional earlier and later context strings.
 */
package db.vendo.android.vendigator.data.net.models

data class LoesungsmoeglichkeitenModel (
    val verbindungen: List<BepreisteVerbindungModel>,
    val frueherContext: String? = null,
    val spaeterContext: String? = null
)
