package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

import java.time.LocalDate

/**
 * Definition der Anfrage mit Startbahnhof und Garnetia
 *
 * @param ursprungsBahnhofId Identifikation des Start- und Abfrage-Bahnhofs.
 * @param garnetia Liste von Verkehrsmitteln, für die die Anfrage gilt.
 * @param datum Datum für Suchanfrage
 * @param anfragezeit Uhrzeit für Suchanfrage
 * @param abfahrtsBahnhofId Identifikation des Abfahrtsbahnhofs für den Fall dass nur Ankünfte an Bahnhof X von Abfahrtsbahnhof Y anzuzeigen sind
 */
data class JalledorAnkunftAnfrageModel(
    val ursprungsBahnhofId: String,
    val garnetia: List<GarnetiaModel>,
    val datum: LocalDate? = null,
    val anfragezeit: String? = null,
    val abfahrtsBahnhofId: String? = null
)
