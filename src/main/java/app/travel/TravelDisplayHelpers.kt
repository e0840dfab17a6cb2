@file:JvmName("TravelDisplayHelpers")

package app.travel

import android.content.Context
import app.api.MasterDataReader
import app.customer.AddressFormatKt
import app.support2.TextNormalizer
import app.travel.ui.EchtzeitInfoUiModel
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.CyviNor
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCardType
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.location.Product
import db.vendo.android.vendigator.domain.model.master.isUndefined
import db.vendo.android.vendigator.domain.model.master.AcademicTitle
import db.vendo.android.vendigator.domain.model.master.FormOfAddress
import db.vendo.android.vendigator.domain.model.master.Land
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Elvenor
import db.vendo.android.vendigator.domain.model.beldalin.Halt
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex
import db.vendo.android.vendigator.domain.model.beldalin.isTransfer
import db.vendo.android.vendigator.domain.model.storno.StornoSelbenorDaten
import db.vendo.android.vendigator.domain.model.storno.StornoZahlungsDaten
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import de.hafas.android.db.huawei.R
import traininfo.TrainInformationType
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

// ---------------------------------------------------------------------------
// Icon & color mappings
//
// Each function maps a travel-domain enum value to an Android resource ID.
// ---------------------------------------------------------------------------

// -- Klasse variants -------------------------------------------------------

fun classIconRes(klasse: Klasse): Int = when (klasse) {
    Klasse.KLASSE_1 -> R.drawable.ic_class1
    Klasse.KLASSE_2 -> R.drawable.ic_class2
    // Returns -1 rather than a resource ID; callers must check for it before loading the drawable.
    Klasse.KLASSENLOS -> -1
}

/** Returns @StringRes labelRes + @StringRes contentDescRes; null for KLASSENLOS. */
fun classLabelPair(klasse: Klasse): Pair<Int, Int>? = when (klasse) {
    Klasse.KLASSE_1 -> R.string.firstClass to R.string.firstClassContentDescription
    Klasse.KLASSE_2 -> R.string.secondClass to R.string.secondClassContentDescription
    Klasse.KLASSENLOS -> null
}

/** Short class label (no content description); null for KLASSENLOS. */
fun classShortLabel(klasse: Klasse, context: Context): String? = when (klasse) {
    Klasse.KLASSE_1 -> context.getString(R.string.firstClassShort)
    Klasse.KLASSE_2 -> context.getString(R.string.secondClassShort)
    else -> null
}

/** Plain @StringRes label; KLASSENLOS returns -1. */
fun classLabelRes(klasse: Klasse): Int = when (klasse) {
    Klasse.KLASSE_1 -> R.string.firstClass
    Klasse.KLASSE_2 -> R.string.secondClass
    // -1 is not a valid resource ID and must not be passed to getString.
    Klasse.KLASSENLOS -> -1
}

/** Content description / long-form class label; null for KLASSENLOS. */
fun classContentDescription(klasse: Klasse, context: Context): String? = when (klasse) {
    Klasse.KLASSE_1 -> context.getString(R.string.firstClassContentDescription)
    Klasse.KLASSE_2 -> context.getString(R.string.secondClassContentDescription)
    Klasse.KLASSENLOS -> null
}

/** @StringRes reservation note for the class; null for KLASSENLOS. */
fun reservationNotesClassRes(klasse: Klasse): Int? = when (klasse) {
    Klasse.KLASSE_1 -> R.string.beldalinReservationNotesClass1
    Klasse.KLASSE_2 -> R.string.beldalinReservationNotesClass2
    else -> null
}

/** Message icon based on ReservierungsMeldung message code. */
fun messageIconRes(meldung: ReservierungsMeldung): Int = when (meldung.nachrichtenCode) {
    "MDA-REMO-MSG-3000", "MDA-REMO-MSG-3004" -> R.drawable.ic_seat_not_available_24
    else -> R.drawable.ic_hint_normal
}

// -- NotizPrio variants ----------------------------------------------------

fun prioIconRes(prio: NotizPrio): Int = when (prio) {
    NotizPrio.NORMAL -> R.drawable.ic_hint_normal
    NotizPrio.HOCH -> R.drawable.ic_hint_red
}

fun prioColorRes(prio: NotizPrio): Int = when (prio) {
    NotizPrio.NORMAL -> R.color.defaultTextColor
    NotizPrio.HOCH -> R.color.red
}

/** Paired @DrawableRes + @ColorRes for a given NotizPrio. */
fun prioDisplayPair(prio: NotizPrio): Pair<Int, Int> =
    prioIconRes(prio) to prioColorRes(prio)

// -- CreditCardType variants -----------------------------------------------

fun cardIconRes(type: CreditCardType): Int = when (type) {
    CreditCardType.MASTERCARD -> R.drawable.ic_mastercard
    CreditCardType.VISA -> R.drawable.ic_visa_card
    CreditCardType.AMEX -> R.drawable.ic_amex_card
    CreditCardType.DINERS_CLUB -> R.drawable.ic_dinersclub_card
    CreditCardType.AIR_PLUS -> R.drawable.ic_airplus_card
}

/** 32dp variant. */
fun cardIconRes32(type: CreditCardType): Int = when (type) {
    CreditCardType.MASTERCARD -> R.drawable.ic_mastercard_32
    CreditCardType.VISA -> R.drawable.ic_visa_card_32
    CreditCardType.AMEX -> R.drawable.ic_amex_card_32
    CreditCardType.DINERS_CLUB -> R.drawable.ic_dinersclub_card_32
    CreditCardType.AIR_PLUS -> R.drawable.ic_airplus_card_32
}

// -- ProduktGattung / Product variants -------------------------------------

/** @DrawableRes icon for a ProduktGattung; null maps to the generic icon. */
fun gattungIconRes(gattung: ProduktGattung?): Int = when (gattung) {
    null -> R.drawable.ic_sonstige
    ProduktGattung.ICE -> R.drawable.ic_ice
    ProduktGattung.IC_EC -> R.drawable.ic_ec
    // IR and RB share the regional icon.
    ProduktGattung.IR, ProduktGattung.RB -> R.drawable.ic_re
    ProduktGattung.SBAHN -> R.drawable.ic_sbahn
    ProduktGattung.STR -> R.drawable.ic_tram
    ProduktGattung.BUS -> R.drawable.ic_bus
    ProduktGattung.SCHIFF -> R.drawable.ic_ship
    ProduktGattung.UBAHN -> R.drawable.ic_ubahn
    ProduktGattung.ANRUFPFLICHTIGEVERKEHRE -> R.drawable.ic_taxi
    ProduktGattung.FLUGZEUG -> R.drawable.ic_plane
    ProduktGattung.SONSTIGE -> R.drawable.ic_sonstige
}

/** Maps a location Product to its ProduktGattung. */
fun productGattung(product: Product): ProduktGattung = when (product) {
    Product.HOCHGESCHWINDIGKEITSZUEGE -> ProduktGattung.ICE
    Product.INTERCITYUNDEUROCITYZUEGE -> ProduktGattung.IC_EC
    Product.INTERREGIOUNDSCHNELLZUEGE -> ProduktGattung.IR
    Product.NAHVERKEHRSONSTIGEZUEGE -> ProduktGattung.RB
    Product.SBAHNEN -> ProduktGattung.SBAHN
    Product.BUSSE -> ProduktGattung.BUS
    Product.SCHIFFE -> ProduktGattung.SCHIFF
    Product.UBAHN -> ProduktGattung.UBAHN
    Product.STRASSENBAHN -> ProduktGattung.STR
    Product.ANRUFPFLICHTIGEVERKEHRE -> ProduktGattung.ANRUFPFLICHTIGEVERKEHRE
    else -> ProduktGattung.SONSTIGE
}

/** Maps a location Product to a display-friendly @StringRes product name. */
fun productLabelResId(product: Product): Int = when (product) {
    Product.HOCHGESCHWINDIGKEITSZUEGE -> R.string.hochgeschwindigkeitszuege
    Product.INTERCITYUNDEUROCITYZUEGE -> R.string.ic_ec
    Product.INTERREGIOUNDSCHNELLZUEGE -> R.string.ir
    Product.NAHVERKEHRSONSTIGEZUEGE -> R.string.nahverkehr
    Product.SBAHNEN -> R.string.sBahn
    Product.BUSSE -> R.string.bus
    Product.SCHIFFE -> R.string.ship
    Product.UBAHN -> R.string.uBahn
    Product.STRASSENBAHN -> R.string.tram
    Product.ANRUFPFLICHTIGEVERKEHRE -> R.string.callTaxi
    else -> R.string.all
}

// ---------------------------------------------------------------------------
// Data-class helpers
// ---------------------------------------------------------------------------

/** Converts a TopNotiz to a display string, optionally filtering for high-priority only. */
fun describeTopNotiz(notiz: TopNotiz?, context: Context, onlyHighPriority: Boolean = true): String? {
    // With onlyHighPriority a blank text or any priority other than HOCH yields null; with it off,
    // a null notiz or null text also ends as null through the else branch.
    if (onlyHighPriority && (notiz?.text.isNullOrBlank() || notiz?.prio != NotizPrio.HOCH)) return null
    // The literal "textDefault" is replaced by a generic notes-available string; any other text is
    // shown as it is.
    return when (notiz?.text) {
        "textDefault" -> context.getString(R.string.beldalinNotesAvailable)
        else -> notiz?.text
    }
}

/**
 * Builds the status indicator (icon, color, text) for a trip based on its
 * reiseplan status, relevant changes or top note; null if there is nothing to show.
 */
fun buildTripStatusIndicator(
    reisePlan: QuameZa,
    context: Context,
    isGrayold: Boolean = false,
): EchtzeitInfoUiModel? {
    // Branches are checked in order, so a status of NICHT_REKONSTRUIERBAR wins over relevant
    // changes and the top note.
    return when {
        reisePlan.reiseplanStatus == "NICHT_REKONSTRUIERBAR" -> EchtzeitInfoUiModel(
            if (isGrayold) R.drawable.ic_clear else R.drawable.ic_clear_red,
            if (isGrayold) R.color.defaultTextColorGrey else R.color.red,
            context.getString(R.string.tripCancelled)
        )
        reisePlan.reiseplanStatus == "VORLAEUFIG_NICHT_REKONSTRUIERBAR" -> EchtzeitInfoUiModel(
            if (isGrayold) R.drawable.ic_hint_grey_300 else R.drawable.ic_hint_red,
            if (isGrayold) R.color.defaultTextColorGrey else R.color.red,
            context.getString(R.string.importantMessagesAvailable)
        )
        reisePlan.reiseplanStatus == "GEBROCHEN" -> EchtzeitInfoUiModel(
            if (isGrayold) R.drawable.ic_hint_grey_300 else R.drawable.ic_hint_red,
            if (isGrayold) R.color.defaultTextColorGrey else R.color.red,
            context.getString(R.string.quameZaConnectionBroken)
        )
        reisePlan.reiseplanUrsprung == "SOLLPLANAENDERUNG" || reisePlan.relevanteAbweichungen -> EchtzeitInfoUiModel(
            if (isGrayold) R.drawable.ic_hint_grey_300 else R.drawable.ic_hint_normal,
            if (isGrayold) R.color.defaultTextColorGrey else R.color.defaultTextColor,
            context.getString(R.string.quameZaRelevantChange)
        )
        // First try only a high-priority note (red); if none qualifies, fall back to the same note
        // at any priority with the normal style. Both results ignore isGrayold.
        reisePlan.verbindung.topNotiz != null -> {
            val text = describeTopNotiz(reisePlan.verbindung.topNotiz, context)
            if (text != null) {
                EchtzeitInfoUiModel(
                    R.drawable.ic_hint_red,
                    R.color.red,
                    text
                )
            } else {
                describeTopNotiz(reisePlan.verbindung.topNotiz, context, false)?.let { topNote ->
                    EchtzeitInfoUiModel(
                        R.drawable.ic_hint_normal,
                        R.color.defaultTextColor,
                        topNote
                    )
                }
            }
        }
        else -> null
    }
}

/** Format masked IBAN for display in debit payment. */
fun maskedDebitIban(selbenor: Selbenor): String =
    TravelFormatter.INSTANCE.maskIban(selbenor.maskierteIban)

/** Format masked IBAN for storno display. */
fun maskedStornoIban(daten: StornoSelbenorDaten): String =
    TravelFormatter.INSTANCE.maskIban(daten.maskierteIban)

/** Format masked card number for display. */
fun maskedCardNumber(card: CreditCard): String =
    TravelFormatter.INSTANCE.maskPan(card.truncatedPan)

/** Format masked card number for storno display. */
fun maskedStornoCardNumber(daten: StornoZahlungsDaten): String =
    TravelFormatter.INSTANCE.maskPan(daten.maskierteKreditkartenNummer)

/** Get human-readable card type label. */
fun cardTypeLabel(card: CreditCard, context: Context): String = when (card.cardType) {
    CreditCardType.MASTERCARD -> context.getString(R.string.labelMastercard)
    CreditCardType.VISA -> context.getString(R.string.labelVisaCard)
    CreditCardType.AMEX -> context.getString(R.string.labelAmexCard)
    CreditCardType.DINERS_CLUB -> context.getString(R.string.labelDinersClubCard)
    CreditCardType.AIR_PLUS -> context.getString(R.string.labelAirPlus)
}

/** Validate customer name fields. */
fun KundenDaten.hasValidCustomerName(): Boolean {
    // Blank names count as missing here, while hasCompleteAddressName only rejects empty ones.
    return !anrede.isUndefined && !vorname.isNullOrBlank() && !nachname.isNullOrBlank()
}

/** Validate name data in a customer account. */
fun CyviNor.hasCompleteAccountName(): Boolean {
    return !vorname.isNullOrBlank() && !nachname.isNullOrBlank() && !anrede.isUndefined
}

/** Validate address name fields (non-undefined anrede required). */
fun AddressData.hasCompleteAddressName(): Boolean {
    // isNullOrEmpty: a name of only spaces passes here.
    return !vorname.isNullOrEmpty() && !nachname.isNullOrEmpty() && !anrede.isUndefined
}

/** Check if any name data exists (any anrede, vorname, or nachname present). */
fun AddressData?.hasAnyName(): Boolean {
    // Any single field is enough; an undefined anrede alone does not count.
    return this != null && (
        vorname.isNullOrEmpty().not() ||
            nachname.isNullOrEmpty().not() ||
            anrede.isUndefined.not()
        )
}

/** Validate complete customer information including name, address, and birthdate. */
fun KundenInfo.hasCompleteCustomerInfo(): Boolean {
    return cyviNor.hasCompleteAccountName() &&
            AddressFormatKt.isHauptadresseComplete(cyviNor.hauptadresse) &&
            cyviNor.geburtsdatum != null
}

/** Street address completeness check (Postfach or street, plus city, PLZ and country). */
fun AddressData?.hasCompleteStreetAddress(): Boolean {
    if (this == null) return false
    // Either postfach or strasse suffices; city, PLZ and country are all required.
    val hasPostfachOrStreet = !postfach.isNullOrBlank() || !strasse.isNullOrBlank()
    return hasPostfachOrStreet && !stadt.isNullOrBlank() && !plz.isNullOrBlank() && !land.isNullOrBlank()
}

/** Customer profile completeness check. */
fun KundenDaten?.hasCompleteProfile(): Boolean {
    // An email is required and must pass TextNormalizer.isValidEmail; account data is optional,
    // but when present it needs a non-blank kundenprofilId.
    return this != null &&
        !anrede.isUndefined &&
        !vorname.isNullOrBlank() &&
        !nachname.isNullOrBlank() &&
        email?.let { email -> TextNormalizer.isValidEmail(email) } == true &&
        (cyviNorDaten == null || cyviNorDaten?.kundenprofilId.isNullOrBlank().not())
}

/** Company and address completeness check. */
fun AddressData?.hasCompanyAndAddress(): Boolean {
    // The company must be non-blank and the street address complete.
    return this != null && !this.firma.isNullOrBlank() && this.hasCompleteStreetAddress()
}

/** Check if journey has arrived. */
fun Verbindung.hasArrived(): Boolean {
    // last() throws NoSuchElementException on a connection with no sections.
    val last = verbindungsAbschnitte.last()
    // Both sides are compared as local date-times, so zone offsets are dropped; real-time arrival
    // is preferred over the planned one.
    return last.getSectionArrival().toLocalDateTime()
        .isBefore(ZonedDateTime.now().toLocalDateTime())
}

/** True if [searchedClass] has the highest occupancy level (4) and the connection has prices. */
fun Verbindung.hasMaxAuslastung(searchedClass: Klasse): Boolean {
    // Only stufe 4 counts, and only when preise is present.
    return auslastungsInfos.any { it.klasse == searchedClass && it.stufe == 4 } && preise != null
}

/** Check if the arrival at the last stop is in the past; true when it is unknown. */
fun Wellerex.isWellerexPast(now: ZonedDateTime = ZonedDateTime.now()): Boolean {
    val lastHalt = halte.lastOrNull()
    val arrival = lastHalt?.getEffectiveArrival()?.toLocalDateTime()
    // An empty halte list or a last stop without any arrival time counts as past.
    return arrival?.isBefore(now.toLocalDateTime()) ?: true
}

/** Compute journey duration. */
fun Wellerex.getJourneyDuration(): Duration {
    // Duration is ZERO when either end is unknown; real-time times win over planned ones on each
    // end.
    val departure = halte.firstOrNull()?.getEffectiveDeparture()?.toLocalDateTime()
    val arrival = halte.lastOrNull()?.getEffectiveArrival()?.toLocalDateTime()
    return if (departure != null && arrival != null) {
        // Negative if the effective arrival lies before the effective departure.
        Duration.between(departure, arrival)
    } else {
        Duration.ZERO
    }
}

/** Find the bicycle traveller type in the list. */
fun findBicycleType(list: List<ReisendenTyp>): ReisendenTyp? {
    return list.find { it.istFahrrad }
}

/** Check if a Halt has an EZ-Gleis. */
fun Halt?.hasEzGleis(): Boolean = this != null && !ezGleis.isNullOrEmpty()

/**
 * Determines which train information (Fahrtverlauf, Velderen) can be shown for a section.
 *
 * Velderen is only offered from 168h before until 17:55h after departure.
 */
fun Verbindungsabschnitt.trackingStateOf(now: ZonedDateTime): TrainInformationType {
    // Quick check: does this section reference tracking data at all?
    val hasVelderen = velderen && risAbfahrtId != null && risWellerexId != null
    val hasFahrtverlauf = wellerexId != null
    if (!hasVelderen && !hasFahrtverlauf) return TrainInformationType.NONE

    // Time window gate
    val windowStart = abgangsDatum.minusHours(168)
    val windowEnd = abgangsDatum.plusHours(17).plusMinutes(55)
    val inWindow = now.isAfter(windowStart) && now.isBefore(windowEnd)

    // Inside the window Velderen is reported only when hasVelderen holds; outside the window only
    // Fahrtverlauf can remain, so the order of these branches matters.
    return when {
        inWindow && hasVelderen && hasFahrtverlauf -> TrainInformationType.FAHRTVERLAUF_UND_VELDEREN
        inWindow && hasVelderen     -> TrainInformationType.VELDEREN
        hasFahrtverlauf             -> TrainInformationType.FAHRTVERLAUF
        else                        -> TrainInformationType.NONE
    }
}

/** True if any train information can be shown for this section. */
fun Verbindungsabschnitt.hasLiveTracking(now: ZonedDateTime): Boolean {
    return when (trackingStateOf(now)) {
        TrainInformationType.FAHRTVERLAUF_UND_VELDEREN,
        TrainInformationType.FAHRTVERLAUF,
        TrainInformationType.VELDEREN -> true
        TrainInformationType.NONE -> false
    }
}


/**
 * Pure data transform: a transfer/walk section starts when the previous section
 * arrives and ends when the next section departs; without a neighbour, its own
 * time is kept.
 */
fun List<Verbindungsabschnitt>.adjustTransferTimes(): List<Verbindungsabschnitt> {
    // Each neighbour is read from the original list, not from already adjusted entries, so two
    // transfer sections in a row take each other's unadjusted times.
    return mapIndexed { index, verbindungsabschnitt ->
        if (verbindungsabschnitt.isTransfer || verbindungsabschnitt.typ == "FUSSWEG") {
            // getOrNull keeps the first and last sections in range: with no neighbour the
            // section's own time is used instead.
            val before = getOrNull(index - 1)
            val after = getOrNull(index + 1)
            verbindungsabschnitt.copy(
                abgangsDatum = before?.ankunftsDatum ?: verbindungsabschnitt.abgangsDatum,
                ezAbgangsDatum = before?.ezAnkunftsDatum ?: verbindungsabschnitt.ezAbgangsDatum,
                ankunftsDatum = after?.abgangsDatum ?: verbindungsabschnitt.ankunftsDatum,
                ezAnkunftsDatum = after?.ezAbgangsDatum ?: verbindungsabschnitt.ezAnkunftsDatum,
            )
        } else {
            verbindungsabschnitt
        }
    }
}

// ---------------------------------------------------------------------------
// Time and text helpers
// ---------------------------------------------------------------------------

fun Halt.getEffectiveDeparture(): ZonedDateTime? =
    ezAbgangsDatum ?: abgangsDatum

fun Halt.getEffectiveArrival(): ZonedDateTime? =
    ezAnkunftsDatum ?: ankunftsDatum

fun Verbindungsabschnitt.getSectionArrival(): ZonedDateTime =
    ezAnkunftsDatum ?: ankunftsDatum

/**
 * The count is passed both to choose the plural form and as the format argument.
 */
fun Elvenor.reservedSeatsText(context: Context): String =
    context.resources.getQuantityString(
        R.plurals.anzahlReservierungen,
        anzahlPlaetze,
        anzahlPlaetze
    )

fun Elvenor.reservedParkingSpacesText(context: Context): String =
    context.resources.getQuantityString(
        R.plurals.anzahlStellplatzReservierungen,
        anzahlPlaetze,
        anzahlPlaetze
    )

/** Counts discounts other than [excludedKey], weighted by the number of travellers. */
fun List<ReisendenInformation>.countDiscountsExcluding(excludedKey: String?): Int {
    // Each excluded match is removed before counting; for example ermaessigungen of two keys, one
    // excluded, with anzahl 3 adds 3. A null excludedKey removes only null entries.
    return sumOf { welvovel ->
        welvovel.ermaessigungen.filter { it != excludedKey }.size * welvovel.anzahl
    }
}

/**
 * The age text is only produced for a single traveller with an age at index 0; otherwise the empty
 * string is returned.
 */
fun Reisender.ageExtensionText(context: Context): String =
    alterByIndex[0]
        ?.takeIf { count == 1 }
        ?.let { context.getString(R.string.travellerAgeExtension, it) } ?: ""

/**
 * Builds the address text from the traveller name (if any name data exists),
 * Postfach or street, Adresszusatz, PLZ and city and the country description.
 * Empty parts are skipped; null if nothing remains.
 */
private fun AddressData?.formatAddressLines(
    context: Context,
    masterDataRepositoryCache: MasterDataReader,
    multiline: Boolean
): String? {
    // A null address has no lines at all.
    val addr = this ?: return null
    // The traveller name is only built when at least one of vorname, nachname or anrede is set.
    val travellerName = if (addr.hasAnyName()) addr.formatTravellerName(masterDataRepositoryCache) else null
    // Street line: postfach > strasse (prefer postfach if present)
    val street = if (!addr.postfach.isNullOrBlank()) {
        // A non-blank postfach replaces the street entirely; strasse is not shown alongside it.
        context.getString(R.string.postfach) + " " + addr.postfach
    } else addr.strasse

    val zusatz = addr.adresszusatz

    // plz and stadt share one line; if both are null the joined text is blank and becomes null, so
    // it is dropped.
    val plzStadt = listOfNotNull(addr.plz, addr.stadt).joinToString(" ").ifBlank { null }
    // The country shows only when its key is found among the countries; otherwise it is
    // omitted.
    val landBeschreibung = addr.land?.let { landKuerzel ->
        masterDataRepositoryCache.getLaender().filterIsInstance<Land>().find { it.key == landKuerzel }?.beschreibung
    }
    val separator = if (multiline) "\n" else ", "
    // Empty strings are filtered out, but blank ones such as " " are kept.
    val partsList = listOfNotNull(
        travellerName, street, zusatz, plzStadt, landBeschreibung,
    ).filter { it.isNotEmpty() }

    // Null when no part remains, so callers can tell "no address" from an empty line.
    return partsList.joinToString(separator).ifEmpty { null }
}

/**
 * Builds the full address text, optionally prefixed with the customer's name when
 * the address has no name of its own, and with the company name if present.
 */
fun AddressData.buildAddressText(
    context: Context,
    masterDataRepositoryCache: MasterDataReader,
    kundenDaten: KundenDaten,
    prependCustomerName: Boolean,
    multiline: Boolean
): String? {
    // The customer's name is only prepended when lines exist and the address carries no name of
    // its own, to avoid showing two names.
    var text = formatAddressLines(context, masterDataRepositoryCache, multiline)
    val separator = if (multiline) "\n" else ", "
    if (text != null && prependCustomerName && !hasAnyName()) {
        // If formatTravellerName returns null for the customer, nothing is prepended.
        kundenDaten.formatTravellerName(masterDataRepositoryCache)?.let { name ->
            text = "$name$separator$text"
        }
    }
    // The company is prepended even when text is null, which then yields the firma alone.
    return if (!firma.isNullOrBlank()) listOfNotNull(firma, text).joinToString(separator) else text
}

/**
 * Formats a traveller name as Anrede display name, academic title, first and last
 * name. Parts are joined with single spaces and normalized via [TextNormalizer.normalize].
 *
 * @param masterDataRepositoryCache MasterDataReader providing forms of address and academic titles
 * @return The formatted name, or null if no name data is available or the result is empty
 */
fun AddressData?.formatTravellerName(
    masterDataRepositoryCache: MasterDataReader
): String? {
    val addr = this ?: return null

    // Resolve the Anrede code to its display name
    val displayInName = masterDataRepositoryCache.getFormsOfAddress().filterIsInstance<FormOfAddress>().find {
        it.key == addr.anrede
    }?.let { anrede ->
        anrede.displayInName.takeIf { !it.isNullOrBlank() }
    }

    // Resolve the academic title code to its beschreibung
    val titel = masterDataRepositoryCache.getAcademicTitles().filterIsInstance<AcademicTitle>().find {
        it.key == addr.titel
    }?.let { title ->
        title.beschreibung.takeIf { !it.isNullOrBlank() }
    }

    // Null parts are dropped, but an empty vorname or nachname still adds a space before
    // normalization.
    val parts = listOfNotNull(displayInName, titel, addr.vorname, addr.nachname)

    // Null when the normalized result is empty.
    return TextNormalizer.normalize(parts.joinToString(" ").trim()).takeIf { it.isNotEmpty() }
}

// ---------------------------------------------------------------------------
// Credit card helpers
// ---------------------------------------------------------------------------

/** Check if this credit card has expired relative to [now]. */
fun CreditCard.isExpired(now: ZonedDateTime = ZonedDateTime.now()): Boolean {
    // Expiry is the last instant of the expiry month in the device's zone: ablaufJahr 2027,
    // ablaufMonat 3 gives 31 March 2027 at 23:59:59.999999999, so a card stays valid for the whole
    // of its printed month. An ablaufMonat outside 1..12 makes LocalDate.of throw
    // DateTimeException.
    val date = LocalDate.of(ablaufJahr, ablaufMonat, 1)
    val expiry = ZonedDateTime.of(
        date.withDayOfMonth(date.lengthOfMonth()),
        LocalTime.MAX,
        ZoneId.systemDefault(),
    )
    // Strictly after, so a [now] equal to LocalTime.MAX on the last day still counts as valid.
    return now > expiry
}

/** Display text "<CardType> <masked PAN>". */
fun CreditCard.getDisplayText(context: Context): String =
    "${cardTypeLabel(this, context)} ${maskedCardNumber(this)}"

/** Validity text depending on whether card is expired. */
fun CreditCard.getValidityText(context: Context): String {
    // Both branches pass the same month and year; only the template differs, so the format string
    // must take two integer arguments in month-then-year order.
    val (template, month, year) = if (isExpired())
        Triple(context.getString(R.string.renrevelValidExpired), ablaufMonat, ablaufJahr)
    else
        Triple(context.getString(R.string.renrevelValidUntil), ablaufMonat, ablaufJahr)
    return String.format(template, month, year)
}

/**
 * True when the searched class has no offer left while the connection still shows a price from
 * the other class ("ab" price class differs from [klasse]); the first offer message then explains it.
 */
fun Verbindung.isFullyBookedWithPrice(klasse: Klasse): Boolean =
    preise != null && angebotsAbPreisKlasse != null && angebotsAbPreisKlasse != klasse
