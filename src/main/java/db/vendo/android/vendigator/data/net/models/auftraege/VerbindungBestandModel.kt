/*
 * Pairs an alternative flag and a travel duration with the list of connection sections.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class VerbindungBestandModel(
    val alternative: Boolean,
    val reiseDauer: Int,
    val verbindungsAbschnitte: List<VerbindungsabschnittBestandModel>
)
