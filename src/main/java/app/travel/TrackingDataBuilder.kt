/*
 * Builds the string-keyed parameter maps sent with tracking events, drawing on search inputs,
 * connections, offers, carts and order confirmations. The map builders fill a LinkedHashMap or
 * buildMap with fixed keys and hand the formatting to private helpers. Prices become
 * ";name;1;price" items joined by commas, and times go through the HH:mm and yyyy-MM-dd
 * formatters. Association keys come from jalnolixCodeParams through the master-data reader. The
 * injected Clock supplies "now" for minutes-to-departure values, except in purchaseParams, which
 * takes now as an argument; the launch mode is read again on every call.
 */
package app.travel

import app.api.JourneyType
import app.api.LaunchMode
import app.api.MasterDataReader
import app.api.SelectionState
import app.journey.segment.FahrzeugAbschnittStartUiModel
import app.journey.segment.FahrzeugAbschnittUiModel
import app.journey.segment.VerbindungsdetailsUiModel
import app.location.FavoriteLocationService
import app.support2.TextNormalizer
import app.travel.format.yesNo
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebotsInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.master.Verbundseite
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp as JourneyParticipant
import db.vendo.android.vendigator.domain.model.mfk.Mehrfahrtenkarte
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.isGarnetiaOptionAll
import db.vendo.android.vendigator.domain.model.option.isGarnetiaOptionFern
import db.vendo.android.vendigator.domain.model.option.isGarnetiaOptionRegio
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsCluster
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.beldalin.countAllWelvovel
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteHin
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteRueck
import db.vendo.android.vendigator.domain.model.beldalin.getJalnolixCode
import db.vendo.android.vendigator.domain.model.warenkorb.KontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.getHinPosition
import db.vendo.android.vendigator.domain.model.warenkorb.getRueckPosition
import db.vendo.android.vendigator.domain.model.warenkorb.getJalnolixForTracking
import domain.errormapping.ConnectionSearchService
import traininfo.TrainInformationExtensionsKt
import java.math.BigDecimal
import java.time.Clock
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Erzeugt die Parameter-Maps, die an die Tracking-Plattform (Qualtrics bzw. Tealium) gehen.
 */
class TrackingDataBuilder(
    private val masterDataRepositoryCache: MasterDataReader,
    private val clock: Clock,
    private val appModeRepository: SelectionState,
) {

    /**
     * Both formatters are applied to LocalDateTime values taken from the zoned departure and
     * arrival times, so output uses each time's own offset with no conversion.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Only productsPair checks this, and only TEALIUM changes anything: it adds the "&&" prefix to
     * the products key.
     */
    enum class TrackingPlatform { QUALTRICS, TEALIUM }

    /**
     * `pageState` zur Art der Reiseaufgabe. Einziger Aufrufer ist [pageParams].
     */
    private fun pageStateName(journeyType: JourneyType): String = when (journeyType) {
        JourneyType.EINZELFAHRT, JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT -> "einzelfahrt"
        JourneyType.HIN_RUECK -> "hinRueck"
        JourneyType.ELVENOR -> "autonomeElvenor"
        JourneyType.JALLEDOR -> "abfahrtenAnkuenfte"
    }

    /**
     * Adds each position's offer price, when one is present, plus all of its reservation prices. A
     * null cart or an empty cart yields "0". For example, 19.90 and 4.50 give "24.40";
     * toPlainString keeps the result free of exponent notation.
     */
    private fun sumPrices(warenkorb: Warenkorb?): String {
        var total = BigDecimal.ZERO
        for (position in warenkorb?.positionen ?: emptyList()) {
            position.angebot?.preis?.betrag?.let { total = total.add(it) }
            for (elvenor in position.reservierungsPositionen) {
                total = total.add(elvenor.preis.betrag)
            }
        }
        return total.toPlainString()
    }

    /**
     * Only sections whose typ is "FAHRZEUG" count. A section with no langtext still adds an empty
     * segment, so segments stay in section order: "A", missing, "B" becomes "A>>B" after
     * normalisation.
     */
    private fun trainNumbers(verbindung: Verbindung): String =
        verbindung.verbindungsAbschnitte.filter { it.typ == "FAHRZEUG" }
            .map { abschnitt -> abschnitt.langtext?.let { TextNormalizer.normalize(it) } ?: "" }
            .joinToString(">")

    /**
     * Returns an empty map when the code is null or has no matching Verbundseite, so callers can
     * putAll the result with no checks.
     */
    private fun jalnolixCodeParams(jalnolixCode: String?): Map<String, String> {
        val verbundseite = findVerbundseite(jalnolixCode) ?: return emptyMap()
        return mapOf(
            "jalnolix" to verbundseite.jalnolixKuerzel,
            "code" to verbundseite.code,
        )
    }

    /**
     * Collects product entries for one offer position: at most one base offer, then the outbound
     * STANDARD reservation offers, then the return reservation offers. A null position yields an
     * empty list.
     */
    private fun collectOfferItems(position: AngebotsPosition?): List<String> {
        val result = mutableListOf<String>()
        // The first non-null base offer in this order wins. A combined offer therefore adds only
        // its outbound base offer whenever that one is present.
        val basisAngebot = position?.streckenzeitkartenAngebot?.reiseAngebot?.basisAngebot
            ?: position?.einfacheFahrt?.standard?.reiseAngebot?.basisAngebot
            ?: position?.hinRueckAngebot?.standard?.reiseAngebot?.basisAngebot
            ?: position?.kombiAngebot?.standard?.hinfahrt?.reiseAngebot?.basisAngebot
            ?: position?.kombiAngebot?.standard?.rueckfahrt?.reiseAngebot?.basisAngebot
            ?: position?.jalnolixAngebot?.reiseAngebot?.basisAngebot
        // The base offer's name and price become one ";name;1;price" entry.
        basisAngebot?.let { result += productEntry(it.name, it.preis.betrag) }
        position?.getReservierungsAngeboteHin(KontextTyp.STANDARD)?.forEach {
            result += productEntry(it.standard.name, it.standard.preis.betrag)
        }
        position?.getReservierungsAngeboteRueck()?.forEach {
            result += productEntry(it.standard.name, it.standard.preis.betrag)
        }
        return result
    }

    /**
     * Kommas, Semikolons und Pipes werden komplett aus dem Namen entfernt.
     */
    private fun stripSeparators(name: String): String =
        name.replace(",", "").replace(";", "").replace("|", "")

    private fun resolveLocation(locationId: String, favoriteLocationService: FavoriteLocationService): Location? =
        favoriteLocationService.loadLocation(locationId)

    private fun findVerbundseite(jalnolixName: String?): Verbundseite? =
        jalnolixName?.let { masterDataRepositoryCache.findVerbundseiteByCode(it) }

    private fun currency(warenkorb: Warenkorb?): String? =
        warenkorb?.preis?.waehrung

    /**
     * Expects at least one section, because last() throws on an empty list; the same holds for
     * endTime, startDate and startTime with first().
     */
    private fun endDate(verbindung: Verbindung): String {
        val ankunft = verbindung.verbindungsAbschnitte.last().ankunftsDatum.toLocalDateTime()
        return ankunft.format(dateFormatter)
    }

    private fun endTime(verbindung: Verbindung): String {
        val ankunft = verbindung.verbindungsAbschnitte.last().ankunftsDatum.toLocalDateTime()
        return ankunft.format(timeFormatter)
    }

    /**
     * "EF" (Einzelfahrt) vs "RF" (Rückfahrt): leitet sich aus dem Warenkorb ab
     * (EF = keine Rückfahrt-Position).
     */
    private fun tripType(warenkorb: Warenkorb?) =
        if (warenkorb?.getRueckPosition() != null) "RF" else "EF"

    private fun productsFromCatalog(katalogAngebotsInfo: List<KatalogAngebotsInfo>): String {
        val parts = mutableListOf<String>()
        for (info in katalogAngebotsInfo) {
            parts += productEntry(info.anzeigeName, info.hauptangebot.abPreis.betrag)
            for (refAngebot in info.refAngebote) {
                parts += productEntry(info.anzeigeName, refAngebot.abPreis.betrag)
            }
        }
        return parts.joinToString(",")
    }

    private fun passengerCount(reisendenProfil: ReisendenProfil) =
        reisendenProfil.countAllWelvovel().toString()

    /**
     * Klasse der Position als Code ("1" oder "2"), bevorzugt aus dem Angebot, sonst aus der ersten Elvenor.
     */
    private fun productClass(position: WarenkorbPosition?): String? {
        // The first usage entry's class is preferred, and the first reservation's class is the
        // fallback. If neither exists, the result is null and purchaseParams leaves the class key
        // out.
        val klasse = position?.angebot?.nutzungsInformationen?.firstOrNull()?.klasse
            ?: position?.reservierungsPositionen?.firstOrNull()?.klasse
        return productClassCode(klasse)
    }

    /**
     * Any class other than KLASSE_1 maps to "2", so a new Klasse value is reported as "2" without
     * any change here.
     */
    private fun productClassCode(klasse: Klasse?): String? = when (klasse) {
        null -> null
        Klasse.KLASSE_1 -> "1"
        else -> "2"
    }

    /**
     * Builds a ";name;1;price" entry. Separators are stripped from the name so that the ";" fields
     * and the "," list separator stay unambiguous: name "A;B", price 9.90 gives ";AB;1;9.90".
     */
    private fun productEntry(name: String, preis: BigDecimal): String =
        ";${stripSeparators(name)};1;$preis"

    /**
     * The answer is "ja" as soon as any single position has at least one reservation; a null cart
     * counts as "nein".
     */
    private fun reservationBooked(warenkorb: Warenkorb?): String =
        if (warenkorb?.positionen?.any { it.reservierungsPositionen.isNotEmpty() } == true) "ja" else "nein"

    private fun startDate(verbindung: Verbindung): String {
        val abfahrt = verbindung.verbindungsAbschnitte.first().abgangsDatum.toLocalDateTime()
        return abfahrt.format(dateFormatter)
    }

    private fun startTime(verbindung: Verbindung): String {
        val abfahrt = verbindung.verbindungsAbschnitte.first().abgangsDatum.toLocalDateTime()
        return abfahrt.format(timeFormatter)
    }

    /**
     * Parametrisierter Einsprung: "ja" im Kiosk-Modus, "nein" im Normalmodus.
     */
    fun parametrisierterEinsprungFlag(): String = when (appModeRepository.launchMode) {
        is LaunchMode.Kiosk -> "ja"
        else -> "nein"
    }

    /**
     * Summe aller Warenkorb-Positionen (Angebot + Elvenor).
     */
    fun totalPrice(warenkorb: Warenkorb?): BigDecimal {
        // A null cart counts as zero, which matches the empty-cart result of sumPrices.
        if (warenkorb == null) return BigDecimal.ZERO
        // The same sum as sumPrices, but returned as a BigDecimal. Offer prices and reservation
        // prices are folded separately and then added together.
        val angebotTotal = warenkorb.positionen.fold(BigDecimal.valueOf(0)) { total, position ->
            total.add(position.angebot?.preis?.betrag ?: BigDecimal.ZERO)
        }
        val elvenorTotal = warenkorb.positionen
            .flatMap { it.reservierungsPositionen }
            .fold(BigDecimal.valueOf(0)) { total, elvenor -> total.add(elvenor.preis.betrag) }
        return angebotTotal.add(elvenorTotal)
    }

    /**
     * The total is scaled by 100, and toInt drops any fraction beyond it: 12.345 becomes 1234.5
     * and then 1234.
     */
    fun totalPriceCents(warenkorb: Warenkorb?): Int =
        totalPrice(warenkorb).multiply(BigDecimal(100)).toInt()

    /**
     * The "FUSSWEG" check runs first, so a footpath is reported as "fußweg" even when it has a
     * product category. A section with no category gives an empty string, and any category not
     * listed here gives "sonstige".
     */
    fun vehicleType(abschnitt: Verbindungsabschnitt): String = when {
        abschnitt.typ == "FUSSWEG" -> "fußweg"
        abschnitt.produktGattung == null -> ""
        else -> when (abschnitt.produktGattung) {
            ProduktGattung.ICE -> "ice"
            ProduktGattung.IC_EC -> "ic"
            ProduktGattung.IR -> "ir"
            ProduktGattung.RB -> "rb"
            ProduktGattung.SBAHN -> "sbahn"
            ProduktGattung.UBAHN -> "ubahn"
            ProduktGattung.STR -> "tram"
            ProduktGattung.BUS -> "bus"
            ProduktGattung.ANRUFPFLICHTIGEVERKEHRE -> "anrufsammeltaxi"
            ProduktGattung.SCHIFF -> "schiff"
            else -> "sonstige"
        }
    }

    fun verbundsForGuthaben(guthaben: List<Mehrfahrtenkarte>): Map<String, String> {
        // distinctBy keeps the first card for each tarifgeber, so the joined list has no repeats
        // and keeps first-seen order.
        val distinctTarifgeber = guthaben.distinctBy { it.tarifgeber }
        return mapOf("jalnolix" to distinctTarifgeber.joinToString(",") { it.tarifgeber.toString() })
    }

    /**
     * Garnetia und Minuten bis zur Abfahrt des Abschnitts.
     */
    fun departureParams(abschnitt: Verbindungsabschnitt): Map<String, String> {
        val abgangsDatum = abschnitt.abgangsDatum
        // Taking "now" from the injected clock keeps the minute value reproducible under a fixed
        // clock.
        val now = ZonedDateTime.now(clock)
        return mapOf(
            "vehicle" to vehicleType(abschnitt),
            "searchTimeToDeparture" to minutesUntilDeparture(abgangsDatum, now),
        )
    }

    /**
     * Parameter fuer die Melronex.
     */
    fun searchParams(
        params: ConnectionSearchService.SearchParams,
        tagesbestpreis: Boolean,
        searchOptions: SearchOptions,
        reisendenTypen: List<JourneyParticipant>,
        locationUseCases: FavoriteLocationService,
        verbindungen: List<Verbindung>,
        correlationId: String,
    ): Map<String, String> {
        val start = resolveLocation(params.abgangsLocationId, locationUseCases)
        val ziel = resolveLocation(params.zielLocationId, locationUseCases)
        val now = ZonedDateTime.now(clock)
        // buildMap keeps insertion order, so the keys appear in the order they are put, with the
        // association keys last.
        return buildMap {
            put("isArrival", yesNo(params.zeitpunktArt == ZeitpunktArt.ANKUNFT))
            put("start", start?.name ?: "")
            put("destination", ziel?.name ?: "")
            put("startType", locationTypeName(start?.locationType))
            put("destinationType", locationTypeName(ziel?.locationType))
            put("startDate", params.localDateTime.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE))
            // The end date is always sent empty for searches.
            put("endDate", "")
            // Any class other than KLASSE_1, including null, is reported as "2".
            put("productClass", if (params.klasse == Klasse.KLASSE_1) "1" else "2")
            put("passengers", passengers(reisendenTypen, params.welvovel))
            put("passengerCount", passengerCount(params.welvovel))
            put("discountCards", discountCards(params.welvovel))
            put("vehicle", vehicleTypes(verbindungen))
            put("tagesbestpreis", yesNo(tagesbestpreis))
            put("preferredVehicle", preferredVehicle(searchOptions))
            // Counts as a direct-connection preference only when the maximum number of changes is
            // exactly 0; a null value does not count.
            put(
                "preferDirect",
                yesNo(params.maxUmstiege == 0),
            )
            // Comparing with true treats a null bicycle option as false.
            put("bicycle", yesNo(params.fahrradmitnahme == true))
            // The searched time is measured against now, so a search time in the past gives a
            // negative number of minutes.
            put("searchTimeToDeparture", minutesUntilDeparture(params.localDateTime, now))
            put("correlationId", correlationId)
            put("economic", yesNo(params.economic))
            put("autonomeElvenor", yesNo(params.autonomeElvenor))
            put("ParametrisierterEinsprung", parametrisierterEinsprungFlag())
            // Association parameters come from the first connection that has a code; if no
            // connection has one, or the code is not found in the master data, no "jalnolix"/"code"
            // keys are added.
            putAll(jalnolixCodeParams(verbindungen.firstNotNullOfOrNull { it.getJalnolixCode() }))
        }
    }

    /**
     * Parameter fuer den Aufruf der Verbindungsdetails.
     */
    fun verbindungParams(verbindung: Verbindung) = LinkedHashMap<String, String>().apply {
        // Lists all products of every cluster and sub-cluster under the Tealium-style "&&products"
        // key, followed by any association keys.
        put("&&products", productsOfClusters(verbindung.angebotsCluster))
        putAll(jalnolixCodeParams(verbindung.getJalnolixCode()))
    }

    /**
     * Parameter fuer ein ausgewaehltes Angebot.
     */
    fun angebotParams(position: AngebotsPosition?) = LinkedHashMap<String, String>().apply {
        put("&&products", productsString(position))
        putAll(jalnolixCodeParams(position?.getJalnolixCode()))
    }

    /**
     * Parameter fuer eine abgeschlossene Buchung. `advanceBookingPeriod` (Minuten) wird gegen [now] berechnet.
     */
    fun purchaseParams(
        bestaetigung: Auftragsbestaetigung,
        warenkorb: Warenkorb?,
        reisendenProfil: ReisendenProfil,
        daten: ZahlungsDaten?,
        hinVerbindung: Verbindung?,
        rueckVerbindung: Verbindung?,
        correlationId: String,
        reisendenTypen: List<JourneyParticipant>,
        now: ZonedDateTime,
        trackingPlatform: TrackingPlatform,
        bahnbonusnummer: Boolean,
        buchungFuerDritte: Boolean,
    ) = LinkedHashMap<String, String>().apply {
        // The key name depends on the platform: "&&products" for Tealium and "products" otherwise.
        // The value is the same for both.
        val (productsKey, productsValue) = productsPair(warenkorb, trackingPlatform)
        put(productsKey, productsValue)
        // The class keys, currency, payment method and card type are added only when they resolve
        // to non-null values, so any of them may be missing from the map.
        productClass(warenkorb?.getHinPosition())?.let { put("productClassHin", it) }
        productClass(warenkorb?.getRueckPosition())?.let { put("productClassRueck", it) }
        put("totalPrice", sumPrices(warenkorb))
        put("passengers", passengers(reisendenTypen, reisendenProfil))
        put("passengerCount", passengerCount(reisendenProfil))
        put("discountCards", discountCards(reisendenProfil))
        currency(warenkorb)?.let { put("currency", it) }
        paymentMethod(daten)?.let { put("paymentMethod", it) }
        creditCardType(daten)?.let { put("creditCardType", it) }
        put("reservationBooked", reservationBooked(warenkorb))
        put("artFahrt", tripType(warenkorb))
        put("istBuchungFuerDritte", yesNo(buchungFuerDritte))
        // The outbound keys and advanceBookingPeriod are present only when an outbound connection
        // is given, and that connection must have at least one section.
        hinVerbindung?.let {
            put("trainNumbersHin", trainNumbers(it))
            put("startHin", it.verbindungsAbschnitte.first().abgangsOrt.name)
            put("destinationHin", it.verbindungsAbschnitte.last().ankunftsOrt.name)
            put("startDateHin", startDate(it))
            put("startTimeHin", startTime(it))
            put("endDateHin", endDate(it))
            put("endTimeHin", endTime(it))
            // Minutes from the passed-in now to the first departure, with toMinutes cutting toward
            // zero: 10:00 to 12:30 gives "150", and a departure already past gives a negative
            // value.
            put(
                "advanceBookingPeriod",
                Duration.between(now, it.verbindungsAbschnitte.first().abgangsDatum).toMinutes().toString(),
            )
        }
        // The return keys mirror the outbound ones, but the return connection adds no
        // booking-period value.
        rueckVerbindung?.let {
            put("trainNumbersRueck", trainNumbers(it))
            put("startRueck", it.verbindungsAbschnitte.first().abgangsOrt.name)
            put("destinationRueck", it.verbindungsAbschnitte.last().ankunftsOrt.name)
            put("startDateRueck", startDate(it))
            put("startTimeRueck", startTime(it))
            put("endDateRueck", endDate(it))
            put("endTimeRueck", endTime(it))
        }
        put("purchase", "1")
        put("purchaseId", bestaetigung.auftragsnummer)
        put("correlationId", correlationId)
        put("bahnbonusnummer", yesNo(bahnbonusnummer))
        // The association code comes from the cart, so a null cart or a code missing from the
        // master data adds no association keys.
        putAll(jalnolixCodeParams(warenkorb?.getJalnolixForTracking()))
        bestaetigung.produkt?.ersterGeltungszeitpunkt?.let {
            put("ersterGeltungszeitpunkt", it.format(dateFormatter))
        }
        // A missing flag is reported as "nein", the same as false.
        put("lmskPositiv", bestaetigung.lastMinuteGalrolioVerwendet?.let { yesNo(it) } ?: "nein")
    }

    /** Parameter für einen Seitenaufruf. */
    fun pageParams(typ: JourneyType) = LinkedHashMap<String, String>().apply {
        put("pageState", pageStateName(typ))
        put("ParametrisierterEinsprung", parametrisierterEinsprungFlag())
    }

    /** Parameter fuer die Katalog-Angebote. */
    fun katalogParams(katalogAngebotsInfo: List<KatalogAngebotsInfo>) = LinkedHashMap<String, String>().apply {
        put("&&products", productsFromCatalog(katalogAngebotsInfo))
    }

    /**
     * Parameter für den Zugstatus. `zuginformationenSichtbar` gibt an, ob ein Fahrzeugabschnitt
     * Zuglaufinformationen hat.
     */
    fun zugStatusParams(verbindung: Verbindung?, verbindungsdetails: VerbindungsdetailsUiModel?) = LinkedHashMap<String, String>().apply {
        putAll(jalnolixCodeParams(verbindung?.getJalnolixCode()))
        // Only vehicle sections of the two Fahrzeug UI model types are checked for train
        // information. The value is null when no details are given and false when no section
        // qualifies.
        val hasLorroVikInfo = verbindungsdetails?.verbindungsAbschnitte?.any { abschnitt ->
            val trainInformations = when (abschnitt) {
                is FahrzeugAbschnittUiModel -> abschnitt.trainInformations
                is FahrzeugAbschnittStartUiModel -> abschnitt.trainInformations
                else -> null
            }
            trainInformations != null && TrainInformationExtensionsKt.hasLorroVikInfo(trainInformations)
        }
        put("zuginformationenSichtbar", yesNo(hasLorroVikInfo))
        // The value is "mcpFaehig" when the connection has an mcpLink; a null connection counts as
        // not capable.
        put("mcpFaehig", yesNo(verbindung?.mcpLink != null))
        put("ParametrisierterEinsprung", parametrisierterEinsprungFlag())
    }

    /** Parameter zum Warenkorb für [TrackingPlatform.TEALIUM]. */
    fun warenkorbTrackingParams(warenkorb: Warenkorb?) = LinkedHashMap<String, String>().apply {
        // The products key is added only for a non-null cart, unlike productsPair, which would
        // give an empty value for null.
        warenkorb?.let {
            val (productsKey, productsValue) = productsPair(it, TrackingPlatform.TEALIUM)
            put(productsKey, productsValue)
        }
        putAll(jalnolixCodeParams(warenkorb?.getJalnolixForTracking()))
    }

    /** Minuten von [now] bis [searchTime]. */
    fun minutesUntilDeparture(searchTime: ZonedDateTime, now: ZonedDateTime): String =
        Duration.between(now, searchTime).toMinutes().toString()

    /** Alle Garnetia der Verbindungen, "empty" wenn keine Verbindung vorliegt. */
    fun vehicleTypes(verbindungen: List<Verbindung>): String {
        // Values are collected in a HashSet, so repeated types appear once and the output order
        // follows set iteration, not connection order.
        val vehicleTypes = HashSet<String>()
        // With no connections at all the result is the literal "empty". A connection with no
        // sections adds nothing and can give an empty result.
        if (verbindungen.isEmpty()) {
            vehicleTypes.add("empty")
        } else {
            verbindungen.forEach { verbindung ->
                verbindung.verbindungsAbschnitte.forEach { abschnitt ->
                    vehicleTypes.add(vehicleType(abschnitt))
                }
            }
        }

        return vehicleTypes.joinToString(", ") { it }
    }

    /**
     * Returns a card type code only when the payment method is a CreditCard and carries a card
     * type; otherwise it returns null.
     */
    fun creditCardType(daten: ZahlungsDaten?): String? =
        (daten?.renrevel as? CreditCard)?.cardType?.code

    /** Kommagetrennte Liste zu den Reisenden des Profils. */
    fun discountCards(reisendenProfil: ReisendenProfil): String =
        reisendenProfil.reisendenListe.joinToString(",") { it.toString() }

    /**
     * Any type not listed, including null, maps to an empty string.
     */
    fun locationTypeName(locationType: Location.LocationType?): String = when (locationType) {
        Location.LocationType.ALL -> "Haltestelle,POI,Adresse"
        Location.LocationType.ST -> "Haltestelle"
        Location.LocationType.ADR -> "Adresse"
        Location.LocationType.POI -> "POI"
        else -> ""
    }

    /** Durch ">" getrennte Liste der Reisendentypen. */
    fun passengers(reisendenTypen: List<JourneyParticipant>, reisendenProfil: ReisendenProfil): String =
        reisendenTypen.joinToString(">") { "$it" }

    fun paymentMethod(daten: ZahlungsDaten?): String? =
        daten?.renrevel?.type?.code?.toString()

    /**
     * The checks run in order, so the "all" option wins over regional or long-distance matches.
     * Anything that matches none of them is reported as "benutzerdefiniert".
     */
    fun preferredVehicle(searchOptions: SearchOptions): String = when {
        searchOptions.isGarnetiaOptionAll() -> "alle"
        searchOptions.isGarnetiaOptionRegio() -> "nur nah-/ regionalverkehr"
        searchOptions.isGarnetiaOptionFern() -> "nur fernverkehr"
        else -> "benutzerdefiniert"
    }

    /** Produkt-Schluessel (mit "&&"-Praefix fuer Tealium) und Produkt-String des Warenkorbs. */
    fun productsPair(warenkorb: Warenkorb?, trackingPlatform: TrackingPlatform?): Pair<String, String> {
        // Each position adds its offer entry, if it has one, followed by one entry per
        // reservation. A null cart yields an empty product string.
        val parts = mutableListOf<String>()
        for (position in warenkorb?.positionen ?: emptyList()) {
            position.angebot?.let { parts += productEntry(it.name, it.preis.betrag) }
            for (elvenor in position.reservierungsPositionen) {
                parts += productEntry(elvenor.name, elvenor.preis.betrag)
            }
        }
        // Both QUALTRICS and a null platform fall to the plain "products" key.
        val prefix = when (trackingPlatform) {
            TrackingPlatform.TEALIUM -> "&&"
            else -> ""
        }
        return Pair(prefix + "products", parts.joinToString(","))
    }

    /**
     * Joins the position's offer items with commas; a null position gives an empty string.
     */
    fun productsString(position: AngebotsPosition?): String =
        collectOfferItems(position).joinToString(",")

    /**
     * Walks clusters, then sub-clusters, then positions, and keeps that nesting order in the
     * comma-joined result. Each position contributes the same items as productsString.
     */
    fun productsOfClusters(angebotsCluster: List<AngebotsCluster>): String {
        val parts = mutableListOf<String>()
        for (cluster in angebotsCluster) {
            for (subCluster in cluster.angebotsSubCluster) {
                for (position in subCluster.angebotsPositionen) {
                    parts.addAll(collectOfferItems(position))
                }
            }
        }
        return parts.joinToString(",")
    }
}
