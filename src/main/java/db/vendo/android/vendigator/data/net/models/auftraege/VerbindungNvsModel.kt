/*
 * Holds a smaller connection with just the alternative flag, transfer count and
 * VerbindungsabschnittNvsModel sections.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class VerbindungNvsModel(
    val alternative: Boolean,
    val umstiegeAnzahl: Int,
    val verbindungsAbschnitte: List<VerbindungsabschnittNvsModel>,
)
