package db.vendo.android.vendigator.domain.model.beldalin

import java.time.Duration

/**
 * Only wasUpdated has a default, so every other field must be passed explicitly. Nullable lists
 * such as reservierungsMeldungen and angebotsInformationen can be null, which is distinct from
 * empty, so callers must handle both cases.
 */
data class Verbindung(
    val angebotsCluster: List<AngebotsCluster>,
    val preise: PreisInformation?,
    val verbindungsId: String,
    val reiseDauer: Duration,
    val umstiegeAnzahl: Int,
    val verbindungsAbschnitte: List<Verbindungsabschnitt>,
    val topNotiz: TopNotiz?,
    val himNotizen: List<HimNotiz>,
    val alternative: Boolean,
    val angebotsMeldungen: List<String>,
    val reservierungsMeldungen: List<String>?,
    val reconContext: String,
    val angebotsAbPreisKlasse: Klasse?,
    val istTeilpreis: Boolean?,
    val jalnolixCode: String?,
    val wasUpdated: Boolean = false,
    val auslastungsInfos: List<AuslastungsInfo>,
    val angebotsHinweise: List<String>,
    val echtzeitNotizen: List<EchtzeitNotiz>,
    val alterseingabeErforderlich: Boolean,
    val fahrradmitnahmeMoeglich: FahrradmitnahmeMoeglich,
    val mcpLink: String?,
    val fehlendesTelrotiaMeldung: String?,
    val angebotsInformationen: List<String>?,
    val dallatoHinweis: String?,
    val serviceDays: ServiceDays?,
)
