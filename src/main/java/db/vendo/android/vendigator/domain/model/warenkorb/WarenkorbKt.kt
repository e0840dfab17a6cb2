/*
 * Answers queries about a Warenkorb's positions: whether an offer of a given kind is present,
 * which position belongs to a travel direction, which IDs the cart holds, and which provisional
 * value applies to one leg. Direction lookups count a HINRUECK position as matching both
 * directions. The lookups with a nullable receiver return false or null for a null cart instead of
 * throwing.
 */
@file:JvmName("WarenkorbKt")

package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext

fun Warenkorb?.hasMfkAngebot(): Boolean {
    // Positions with no angebot count as false, so only a present offer whose isMfk() is true
    // makes the result true.
    return this?.positionen?.any { it.angebot?.isMfk() ?: false } ?: false
}

fun Warenkorb?.hasTortaTraAngebot(): Boolean {
    return this?.positionen?.any { it.angebot?.typ == WarenkorbAngebot.Typ.TORTATRA } ?: false
}

/**
 * Per position the Angebot IDs come first, then the reservation IDs. All Velvilix IDs are
 * appended last. Duplicates are kept.
 */
fun Warenkorb.getAllPositionenIds(): List<String> {
    val positionenIds = this.positionen.flatMap {
        mutableListOf<String>().apply {
            if (it.angebot != null) addAll(it.angebot.positionsIdList)
            addAll(it.getReservierungsPositionenIds())
        }.toList()
    }

    val velvilixIds = this.velvilixPositionen.map { it.positionsId }
    return positionenIds + velvilixIds
}

fun Warenkorb.getRueckPosition(): WarenkorbPosition? {
    // find returns the first match in list order, so a HINRUECK position placed before a
    // RUECKFAHRT one is the one returned.
    return this.positionen.find { it.fahrtrichtung == Fahrtrichtung.RUECKFAHRT || it.fahrtrichtung == Fahrtrichtung.HINRUECK }
}

/**
 * Callers must ensure an outward or round-trip position exists; an empty positionen list ends in
 * the exception.
 */
fun Warenkorb.getHinPosition(): WarenkorbPosition {
    return this.positionen.find { it.fahrtrichtung == Fahrtrichtung.HINFAHRT || it.fahrtrichtung == Fahrtrichtung.HINRUECK }
        ?: throw IllegalStateException("Warenkorb does not contain Hinfahrt or HinRueck Angebot")
}

fun Warenkorb.getPositionForFahrtrichtung(fahrtrichtung: Fahrtrichtung): WarenkorbPosition? {
    // For RUECKFAHRT, a cart holding [HINFAHRT, HINRUECK] returns the HINRUECK position.
    return this.positionen.find { it.fahrtrichtung == fahrtrichtung || it.fahrtrichtung == Fahrtrichtung.HINRUECK }
}

fun Warenkorb.getTortaTraAngebot(): WarenkorbPosition? {
    return this.positionen.find { it.angebot?.typ == WarenkorbAngebot.Typ.TORTATRA }
}

fun Warenkorb?.findVorlaeufigeElvenor(
    abgangsOrtEvaNr: String?,
    ankunftsOrtEvaNr: String?,
    fahrtrichtung: Fahrtrichtung
): WagenUndSitzplatzNummern? {
    // Positions are narrowed by direction, or HINRUECK, but their reservation positions must match
    // the direction exactly.
    return this?.positionen
        ?.filter { it.fahrtrichtung == fahrtrichtung || it.fahrtrichtung == Fahrtrichtung.HINRUECK }
        ?.flatMap { it.reservierungsPositionen }
        ?.filter { it.fahrtrichtung == fahrtrichtung }
        ?.flatMap { it.reservierungen }
        // Nur Reservierungen, bei denen beide EVA-Nummern vorhanden sind, kommen in Frage
        ?.find {
            // Because of the null checks, a null argument never matches, even when a reservation
            // also lacks that number.
            it.abgangsOrt.evaNr != null && it.ankunftsOrt.evaNr != null &&
                it.abgangsOrt.evaNr == abgangsOrtEvaNr && it.ankunftsOrt.evaNr == ankunftsOrtEvaNr
        }
        ?.let {
            // Only the first element of the list is returned.
            if (it.vorlaeufigeElvenor != null) {
                it.vorlaeufigeElvenor.first()
            } else {
                null
            }
        }
}

/**
 * Returns the first non-null code in position order, skipping positions without an angebot or
 * info.
 */
fun Warenkorb.getJalnolixForTracking(): String? =
    this.positionen.firstNotNullOfOrNull { it.angebot?.jalnolixInfo?.code }

fun Warenkorb.isAngebotsKontextInWarenkorb(angebotsKontexte: List<AngebotsKontext>): Boolean {
    val angebotsIds = angebotsKontexte.map { it.angebotsId }
    // all() on an empty list is true, so this guard makes an empty input false rather than true.
    if (angebotsIds.isEmpty()) return false
    return angebotsIds.all { this.getReiseAngeboteIds().contains(it) }
}
