/*
 * Extension helpers read a Lorneno's nested connection, validity and traveller data and derive
 * flags from it: when validity starts or ends, whether it is fully cancelled, which discounts it
 * carries, whether invoice, cancellation or FGR actions are offered, and whether a manually loaded
 * one needs a refresh. Several helpers share isBestandsticket and isModitiTicket as gates, and
 * connection lookups prefer quameZa over verbindungsInformation. findBestandOrNormalLorneno finds
 * the matching element in a list by id, or for Bestandstickets by comparing first sections through
 * checkIfFirstAbschnittIsTheSame and Ort.isTheSame.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenInformation
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import java.time.ZonedDateTime

/**
 * Domain model of one Lorneno within an Auftrag. It is immutable apart from
 * serverLastRefresh, which is a var so the refresh time can be updated without copying the whole
 * object; equals and hashCode therefore change when it is reassigned.
 */
data class Lorneno(
    val auftragsnummer: String,
    val angebotsname: String,
    val anzeigename: String,
    val lornenoId: String,
    val reisendenInformation: List<ReisendenInformation>,
    val tickets: List<Ticket>,
    val reservierungen: List<Elvenor>,
    val buchungsdatum: ZonedDateTime? = null,
    val cityInfotext: String? = null,
    val quameZa: QuameZa? = null,
    val eTag: String?,
    var serverLastRefresh: ZonedDateTime?,
    val kciTicketRefId: String? = null,
    val autonomeElvenor: Boolean,
    val ticketStatus: TicketStatus,
    val resStatus: ResStatus,
    val fahrradResStatus: ResStatus,
    val identifikationsPerson: IdentifikationsPerson?,
    val klasse: Klasse,
    val teilpreis: Boolean,
    val raeumlicheGueltigkeit: List<RaeumlicheGueltigkeit>,
    val fgrInfo: FGRInfo?,
    val materialisierungsart: Materialisierungsart,
    val jalnolixInformationen: JalnolixInformationen?,
    val fahrtrichtung: AuftragFahrtrichtung?,
    val verbindungsInformation: VerbindungsInformation?,
    val katalogInfo: KatalogInfo?,
    val manuellGeladeneAuftragsInformationen: ManuellGeladeneAuftragsInformationen?,
    val streckenzeitkarten: AuftragsbezogeneReiseStreckenzeitkarteninformationen?,
    val istGesperrt: Boolean,
    val mobilePlusStatus: MobilePlusStatus,
    val zeitlicheGueltigkeit: ZeitlicheGueltigkeit?,
    val bestandsdaten: Bestandsdaten? = null,
    val upgradePosition: UpgradePosition?,
    val istVerknuepft: Boolean,
    val upgradeAuftrag: Boolean,
    val basisAuftragsnummer: String?,
    val aboReferenzId: String?,
    val anonymeBuchung: Boolean,
    val quellsystem: AuftragQuellsystem,
) {
    // True exactly when manual order information is present; shouldRefreshManual and fgrAvailable
    // branch on this.
    val isManuellGeladen get() = manuellGeladeneAuftragsInformationen != null
    val lornenoConnectionId: String?
        get() {
            // Connection id prefixed with "kuwu_", or null when no connection is known
            return this.verbindungsInformation?.verbindung?.verbindungsId?.let { "kuwu_$it" }
        }
}

const val TORTATRA = "tortatra"

const val REFRESH_MANUAL_LORNENO_MINUTES = 60L

/**
 * Takes the first non-null source in this order: Streckenzeitkarte start, departure of the first
 * section of verbindungsInformation (quameZa is not consulted), catalogue start, then temporal
 * validity start. Returns null if none is set.
 */
fun Lorneno.calculateErsterGeltungszeitpunkt(): ZonedDateTime? {
	return this.streckenzeitkarten?.ersterGeltungszeitpunkt
		?: this.verbindungsInformation?.verbindung?.verbindungsAbschnitte?.firstOrNull()?.abgangsDatum
		?: this.katalogInfo?.ersterGeltungszeitpunkt ?: this.zeitlicheGueltigkeit?.ersterGeltungszeitpunkt
}

fun Lorneno.isVergangen(now: ZonedDateTime): Boolean {
	// Without an end of validity the Lorneno never counts as past; equal to now is not yet
	// past.
	return this.zeitlicheGueltigkeit?.letzterGeltungszeitpunkt?.isBefore(now) ?: false
}

fun Lorneno.isCompletelyStorniert(): Boolean {
	// && binds tighter than ||, so each line is one status pair: both cancelled, or one cancelled
	// and the other absent. KEIN_TICKET together with KEINE_ELVENOR gives false.
	return this.ticketStatus == TicketStatus.STORNIERT && this.resStatus == ResStatus.STORNIERT ||
		this.ticketStatus == TicketStatus.KEIN_TICKET && this.resStatus == ResStatus.STORNIERT ||
		this.ticketStatus == TicketStatus.STORNIERT && this.resStatus == ResStatus.KEINE_ELVENOR
}

/**
 * A normal Lorneno is matched by lornenoId. A Bestandsticket is matched by the first section of
 * its ist-or-soll connection, and null is returned when it has no connection.
 */
fun List<Lorneno>.findBestandOrNormalLorneno(lorneno: Lorneno): Lorneno? {
	return if (!lorneno.isBestandsticket()) {
		this.firstOrNull { it.lornenoId == lorneno.lornenoId }
	} else {
		return lorneno.getIstOrSollVerbindung()?.verbindungsAbschnitte?.first()?.let { verbindungsabschnitt ->
			this.firstOrNull {
				it.isLornenoWithFirstVerbindungsabschnitt(verbindungsabschnitt)
			}
		}
	}
}

fun Lorneno.hasMobileTicket(): Boolean {
	return this.tickets.isNotEmpty() &&
		this.materialisierungsart == Materialisierungsart.MOB
}

/**
 * Both stations must agree in name, locationId and evaNr, and both times must be equal as
 * ZonedDateTime values; an empty receiver list gives false.
 */
fun List<Verbindungsabschnitt>.checkIfFirstAbschnittIsTheSame(verbindungsabschnitt: Verbindungsabschnitt): Boolean {
	return firstOrNull()?.let {
		it.abgangsOrt.isTheSame(verbindungsabschnitt.abgangsOrt) && it.ankunftsOrt.isTheSame(verbindungsabschnitt.ankunftsOrt) && it.abgangsDatum == verbindungsabschnitt.abgangsDatum && it.ankunftsDatum == verbindungsabschnitt.ankunftsDatum
	} ?: false
}

fun Lorneno.isLornenoWithFirstVerbindungsabschnitt(verbindungsabschnitt: Verbindungsabschnitt): Boolean {
	// Either connection may match, unlike getIstOrSollVerbindung, which picks only one.
	return this.quameZa?.verbindung?.verbindungsAbschnitte?.checkIfFirstAbschnittIsTheSame(verbindungsabschnitt) == true ||
		(
			this.verbindungsInformation?.verbindung?.verbindungsAbschnitte?.checkIfFirstAbschnittIsTheSame(
				verbindungsabschnitt
			) ?: false
			)
}

fun Lorneno?.isBestandsticket() = this?.bestandsdaten != null

/**
 * Needs bestandsdaten plus at least one ticket whose jalnolix has bdMobileplus set to true; a null
 * receiver gives false.
 */
fun Lorneno?.isMobilePlusBestandsticket() =
	this?.isBestandsticket() == true && this?.tickets?.any { it.jalnolix?.bdMobileplus == true } == true

fun Lorneno?.isModitiTicket() = this?.quellsystem == AuftragQuellsystem.NVS

fun Lorneno.isBdNvsAbo(): Boolean {
	return this.bestandsdaten?.bdNvsAbo == true
}

fun Lorneno.isSaveToCalendarAndShareTripAllowed(): Boolean {
	// Only Lornenos without catalogue info and without Streckenzeitkarten qualify.
	return this.katalogInfo == null && this.streckenzeitkarten == null
}

fun Lorneno.isBdTaggenau(): Boolean {
	return this.bestandsdaten?.bdTaggenau ?: false
}

fun Lorneno.getVerbindungsInformationVerbindungsId(): String? {
	return this.verbindungsInformation?.verbindung?.verbindungsId
}

fun Lorneno.getIstOrSollVerbindung(): Verbindung? {
	return this.quameZa?.verbindung ?: this.verbindungsInformation?.verbindung
}

fun Lorneno.getNachameForManuellGeladeneReisen(): String? {
	// The identification person's surname takes precedence over the one from the manually loaded
	// information.
	return (this.identifikationsPerson?.nachname ?: this.manuellGeladeneAuftragsInformationen?.nachname)
}

fun Lorneno.findElvenor(verbindungsabschnitt: Verbindungsabschnitt): Elvenor? {
	// Matches only on the departure and arrival evaNr, ignoring times, so the first reservation
	// between the same two stations wins.
	return this.reservierungen.find {
		it.abgangsOrt.evaNr == verbindungsabschnitt.abgangsOrt.evaNr && it.ankunftsOrt.evaNr == verbindungsabschnitt.ankunftsOrt.evaNr
	}
}

/**
 * Case-insensitive prefix match, so "TortaTra50" and "tortatra" both count.
 */
fun Lorneno.hasTortaTraErmaessigungen(): Boolean =
	this.reisendenInformation.any { reisendenInformation ->
		val ermaessigungen = reisendenInformation.ermaessigungen
		ermaessigungen.any { ermaessigung ->
			ermaessigung.startsWith(TORTATRA, true)
		}
	}

fun Lorneno.tortaTraErmaessigungen(): List<String> {
	// Collects the matching entries of all travellers in traveller order; duplicates across
	// travellers are kept.
	return this.reisendenInformation.fold<ReisendenInformation, MutableList<String>>(mutableListOf()) { acc, reisendenInformation ->
		acc.addAll(reisendenInformation.ermaessigungen.filter { ermaessigung ->
			ermaessigung.startsWith(TORTATRA, true)
		})
		return@fold acc
	}
}

fun Lorneno.hasErmaessigungen(ermaessigungen: List<Ermaessigung>): Boolean {
	// key of the first entry that is not marked as an Ermaessigung
	val key = ermaessigungen.firstOrNull { it.istErmaessigung.not() }?.key ?: ""
	return this.reisendenInformation.any { reisendenInformation ->
		reisendenInformation.ermaessigungen.contains(key).not()
	}
}

fun Lorneno?.rechnungAvailable(): Boolean {
	if (this == null) return false
	// Without manual information both nullable comparisons pass, so only the Bestandsticket and
	// NVS checks decide. With it, a private customer-account link or rechnungsausstellung set to
	// false blocks the invoice.
	return this.manuellGeladeneAuftragsInformationen?.privaterKundenkontobezug != true &&
		this.manuellGeladeneAuftragsInformationen?.rechnungsausstellung != false &&
		!this.isBestandsticket() &&
		!this.isModitiTicket()
}

fun Lorneno?.stornoAvailable(): Boolean {
	if (this == null) return false
	// Same gates as rechnungAvailable, except a lock replaces the invoice-issuing flag.
	return this.manuellGeladeneAuftragsInformationen?.privaterKundenkontobezug != true &&
		this.istGesperrt.not() &&
		!this.isBestandsticket() &&
		!this.isModitiTicket()
}

fun Lorneno?.fgrAvailable(): Boolean {
	if (this == null) return false
	// A manually loaded Lorneno never offers FGR, and fgrMoeglich must be explicitly true; a
	// missing fgrInfo blocks it.
	return !this.isManuellGeladen && this.fgrInfo?.fgrMoeglich == true && !this.isBestandsticket() && !this.isModitiTicket()
}

fun Lorneno.shouldRefreshManual(now: ZonedDateTime): Boolean {
	return if (this.isManuellGeladen) {
		// A manually loaded Lorneno without lastUpdate is always refreshed; otherwise it
		// refreshes once more than 60 minutes have passed, e.g. lastUpdate 10:00 refreshes only
		// after 11:00.
		this.manuellGeladeneAuftragsInformationen?.lastUpdate?.plusMinutes(
			REFRESH_MANUAL_LORNENO_MINUTES
		)?.isBefore(now) ?: true
	} else {
		// Lornenos that were not loaded manually are never refreshed by this check.
		false
	}
}

/**
 * All three fields must be equal; name alone is not enough, for example the same name with another
 * evaNr is a different Ort.
 */
fun Ort.isTheSame(ort: Ort) = this.name == ort.name && this.locationId == ort.locationId && this.evaNr == ort.evaNr
