/*
 * Extension helpers over the Verbindung connection model: departure time, offer lookups, start and
 * end sections, and filtering a list by reconContext. Offer lookups walk angebotsCluster, then
 * angebotsSubCluster, then angebotsPositionen in list order. The nullable-receiver helpers return
 * null, false or an empty list for a null connection. Several non-nullable helpers assume
 * verbindungsAbschnitte is not empty and throw when it is.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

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

/**
 * Throws NoSuchElementException when verbindungsAbschnitte is empty.
 */
val Verbindung.abgang: ZonedDateTime
    get() = verbindungsAbschnitte.first().abgang

fun Verbindung?.getFirstAngebot(): AngebotsPosition? =
    this?.angebotsCluster?.firstOrNull()?.angebotsSubCluster?.firstOrNull()?.angebotsPositionen?.firstOrNull()

fun Verbindung?.getAllAngebotsPositionen(): List<AngebotsPosition> =
    this?.angebotsCluster?.flatMap { cluster -> cluster.angebotsSubCluster.flatMap { subCluster -> subCluster.angebotsPositionen } }.orEmpty()

val Verbindung.isJalnolixStrecke: Boolean
    get() = jalnolixCode?.isNotBlank() ?: false

/**
 * Uses the first section's abgang, while the next function uses its abgangsDatum. Both checks are
 * strict, so a departure exactly at now does not count as past.
 */
fun Verbindung.isVerbindungsIstOrSollAbfahrtInPast(now: LocalDateTime): Boolean =
    now.isAfter(abgang.toLocalDateTime())

fun Verbindung.isVerbindungsSollAbfahrtInPast(now: LocalDateTime): Boolean =
    now.isAfter(verbindungsAbschnitte.first().abgangsDatum.toLocalDateTime())

fun Verbindung.minutesAfterFirstFahrzeugAbgang(clock: Clock): Long? {
    // Matches the typ string "FAHRZEUG" directly rather than using isFahrzeug. Returns null when
    // no section has that typ.
    val firstAbschnitt = verbindungsAbschnitte.firstOrNull { it.typ == "FAHRZEUG" }
    // Positive once departure is past and negative before it. For example, a departure at 10:00
    // with the clock at 10:25 gives 25, and with the clock at 9:50 gives -10.
    return firstAbschnitt?.let { ChronoUnit.MINUTES.between(it.abgang, ZonedDateTime.now(clock)) }
}

/**
 * The connection's own jalnolixCode wins; otherwise the first non-null code among all offer
 * positions, in cluster order.
 */
fun Verbindung?.getJalnolixCode(): String? =
    this?.jalnolixCode
        ?: this?.angebotsCluster
            ?.flatMap { angebotsCluster ->
                angebotsCluster.angebotsSubCluster.flatMap { angebotsSubCluster ->
                    angebotsSubCluster.angebotsPositionen.map {
                        // Delegates to the per-position getJalnolixCode. Null results are dropped
                        // before firstOrNull picks the earliest code.
                        it.getJalnolixCode()
                    }
                }
            }?.filterNotNull()
            ?.firstOrNull()

/**
 * A null connection counts as 0 sections, so the result is false.
 */
fun Verbindung?.hasMultipleVerbindungsabschnitte(): Boolean =
    (this?.verbindungsAbschnitte?.size ?: 0) > 1

fun Verbindung?.hasJalnolixAngebote(): Boolean =
    this?.angebotsCluster?.any { cluster ->
        cluster.angebotsSubCluster.any { subCluster ->
            subCluster.angebotsPositionen.any { position ->
                position.jalnolixAngebot != null
            }
        }
    } ?: false

/**
 * A lone footpath section is its own start. Otherwise first throws NoSuchElementException when no
 * section isFahrzeug, for example with two footpath sections.
 */
val Verbindung.significantStart: Verbindungsabschnitt
    get() = if (verbindungsAbschnitte.size == 1 && verbindungsAbschnitte[0].isFussweg) {
        verbindungsAbschnitte[0]
    } else {
        verbindungsAbschnitte.first { it.isFahrzeug }
    }

/**
 * Mirrors significantStart but takes the last vehicle section.
 */
val Verbindung.significantEnd: Verbindungsabschnitt
    get() = if (verbindungsAbschnitte.size == 1 && verbindungsAbschnitte[0].isFussweg) {
        verbindungsAbschnitte[0]
    } else {
        verbindungsAbschnitte.last { it.isFahrzeug }
    }

/**
 * Entfernt alle [Verbindung]en aus der Liste mit gleichem reconContext aus [otherVerbindungen].
 */
fun List<Verbindung>.removeDuplicates(otherVerbindungen: List<Verbindung>): List<Verbindung> {
    // Keeps the receiver's order and compares each element against every element of
    // otherVerbindungen. Duplicates within the receiver itself are not removed.
    return filterNot { verbindung ->
        otherVerbindungen.any { it.reconContext == verbindung.reconContext }
    }
}
