/*
 * Models one section of a connection, with scheduled and optional ez departure and arrival times,
 * endpoints, stops and notes. Extension properties derive classifications from it by comparing typ
 * against string literals and by scanning attribute note keys. A FUSSWEG section counts as
 * isUmstieg when distanz is null and as isFussweg otherwise, so exactly one of the two holds for
 * such a section.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen
import db.vendo.android.vendigator.domain.model.reise.ParallelZug
import java.io.Serializable
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime

data class Verbindungsabschnitt(
    val abgangsDatum: ZonedDateTime,
    val ezAbgangsDatum: ZonedDateTime?,
    var abgangsOrt: Ort,
    val ankunftsDatum: ZonedDateTime,
    val ezAnkunftsDatum: ZonedDateTime?,
    var ankunftsOrt: Ort,
    val abschnittsDauer: Duration,
    val halte: List<Halt>,
    val produktGattung: ProduktGattung?,
    val typ: String,
    val garnetiaNummer: String?,
    val richtung: String?,
    val distanz: Int?,
    val attributNotizen: List<AttributNotiz>,
    val echtzeitNotizen: List<EchtzeitNotiz>,
    val himNotizen: List<HimNotiz>,
    val anschlussbewertungKey: String?,
    val reservierungsMeldungen: List<ReservierungsMeldung>,
    val nummer: Int?,
    val wellerexId: String?,
    val kurztext: String?,
    val mitteltext: String?,
    val langtext: String?,
    val velderen: Boolean,
    val risWellerexId: String?,
    val risAbfahrtId: String?,
    val reiseTag: LocalDate?,
    val auslastungsInfos: List<AuslastungsInfo>,
    val einstiegsInformationen: EinstiegsInformationen?,
    val parallelZuege: List<ParallelZug>,
    val verfuegbareZeit: Duration?,
) : Serializable {
    /**
     * Known values for typ; the checks below use string literals with the same text as TRANSFER,
     * FUSSWEG and FAHRZEUG rather than these constants.
     */
    companion object {
        const val TRANSFER = "TRANSFER"
        const val FUSSWEG = "FUSSWEG"
        const val FAHRRAD = "FAHRRAD"
        const val CHECKIN = "CHECKIN"
        const val CHECKOUT = "CHECKOUT"
        const val TAXI = "TAXI"
        const val AUTO = "AUTO"
        const val TELETAXI = "TELETAXI"
        const val PARKANDRIDE = "PARKANDRIDE"
        const val FAHRZEUG = "FAHRZEUG"
    }
}

/**
 * Never null, since abgangsDatum is non-null; the ez time takes precedence whenever it is set.
 */
val Verbindungsabschnitt.abgang: ZonedDateTime
    get() = ezAbgangsDatum ?: abgangsDatum

/**
 * Either id is null when the corresponding Ort has no evaNr.
 */
val Verbindungsabschnitt.abschnittIds: AbschnittIds
    get() = AbschnittIds(
        abgangsOrt.evaNr?.toInt(),
        ankunftsOrt.evaNr?.toInt()
    )

val Verbindungsabschnitt.isUmstieg: Boolean
    get() = typ == "FUSSWEG" && distanz == null

val Verbindungsabschnitt.isFussweg: Boolean
    get() = typ == "FUSSWEG" && distanz != null

val Verbindungsabschnitt.isTransfer: Boolean
    get() = typ == "TRANSFER"

val Verbindungsabschnitt.isFahrzeug: Boolean
    get() = typ == "FAHRZEUG"

/**
 * True if any attribute note has key RP; false for an empty list.
 */
val Verbindungsabschnitt.isReservierungsPflichtig: Boolean
    get() = attributNotizen.any { it.key == "RP" }

val Verbindungsabschnitt.isSprinter: Boolean
    get() = attributNotizen.any { it.key == "IT" }

fun Verbindungsabschnitt.getSprinterText(): String? {
    // Uses the same key as isSprinter, so a non-null result implies isSprinter is true; null when
    // there is no IT note.
    return attributNotizen.filter { it.key == "IT" }.map { it.text }.getOrNull(0)
}
