package db.vendo.android.vendigator.domain.model.beldalin

import java.time.ZonedDateTime

/**
 * The ez departure takes precedence over the planned abgangsDatum when set.
 */
val Verbindungsabschnitt.abgang: ZonedDateTime
    get() = ezAbgangsDatum ?: abgangsDatum

val Verbindungsabschnitt.abschnittIds: AbschnittIds
    get() = AbschnittIds(
        abgangsOrt.evaNr?.toInt(),
        ankunftsOrt.evaNr?.toInt()
    )

/**
 * A FUSSWEG without distanz is a change of trains; with distanz it is a real footpath, so
 * isUmstieg and isFussweg never both hold.
 */
val Verbindungsabschnitt.isUmstieg: Boolean
    get() = typ == "FUSSWEG" && distanz == null

val Verbindungsabschnitt.isFussweg: Boolean
    get() = typ == "FUSSWEG" && distanz != null

val Verbindungsabschnitt.isTransfer: Boolean
    get() = typ == "TRANSFER"

val Verbindungsabschnitt.isFahrzeug: Boolean
    get() = typ == "FAHRZEUG"

val Verbindungsabschnitt.isReservierungsPflichtig: Boolean
    get() = attributNotizen.any { it.key == "RP" }

val Verbindungsabschnitt.isSprinter: Boolean
    get() = attributNotizen.any { it.key == "IT" }

fun Verbindungsabschnitt.getSprinterText(): String? {
    return attributNotizen.filter { it.key == "IT" }.map { it.text }.getOrNull(0)
}
