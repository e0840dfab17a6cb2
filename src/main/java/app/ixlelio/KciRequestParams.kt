/*
 * Turns a Lorneno journey, an optional KciStatus and an optional service error into flat string
 * maps keyed by journey class, date, discount and reservation flags, seat change and KCI outcome.
 * Every build method fills its map from the same small helpers, so a key carries the same format
 * in each map that has it. Apart from the MasterDataReader, the class holds no state, and its
 * methods can be called in any order.
 */
package app.ixlelio

import app.api.MasterDataReader
import app.checkin.QrDeterminationState
import app.travel.format.formatDate
import app.travel.format.travellerCount
import app.travel.format.yesNo
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.kci.KciDurchfuehrenError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.hasErmaessigungen
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt

/**
 * Only the reader is kept; its ermaessigungen list is read again on every kciTortaTraValue call
 * rather than cached here.
 */
class KciRequestParams(
    private val masterDataRepositoryCache: MasterDataReader,
) {

    /**
     * Reduces a KCI attempt to the kcistatus value: no error means success, an endpoint error
     * wrapping a KciDurchfuehrenError yields its code, and any other error, including other
     * endpoint errors, becomes "nicht möglich".
     */
    private fun kciStatusText(e: ServiceError<*>?): String = when {
        e == null -> "erfolgreich"
        // When kciErrorCode gives null, as for EkToken or a Generic without a cause, the same
        // fallback text is used, so the status is never null.
        e is ServiceError.EndpointError<*> && e.error is KciDurchfuehrenError ->
            kciErrorCode(e.error as KciDurchfuehrenError) ?: "nicht möglich"

        else -> "nicht möglich"
    }

    /**
     * A when used as an expression without else, so adding a KciDurchfuehrenError subtype fails
     * compilation here until it gets a branch. Null comes back only for EkToken and for a Generic
     * whose cause is null.
     */
    private fun kciErrorCode(e: KciDurchfuehrenError): String? = when (e) {
        is KciDurchfuehrenError.Generic -> e.cause
        KciDurchfuehrenError.EkToken -> null
        KciDurchfuehrenError.TortaTraMultipleUse -> "TORTATRA_DOPPELNUTZUNG"
        KciDurchfuehrenError.TortaTraBusinessRequired -> "BAHN_CARD_BUSINESS_ERFORDERLICH"
        KciDurchfuehrenError.TortaTraClassNotSufficient -> "BAHN_CARD_KLASSE_NICHT_AUSREICHEND"
        KciDurchfuehrenError.TortaTraTravelerMismatch -> "BAHN_CARD_NICHT_AUF_REISENDEN_AUSGESTELLT"

        KciDurchfuehrenError.TortaTraDiscountIncorrect -> "BAHN_CARD_RABATTSTUFE_NICHT_KORREKT"
        KciDurchfuehrenError.TortaTraInvalid -> "BAHN_CARD_UNGUELTIG"
        KciDurchfuehrenError.BahnComfortSeatAlreadyReserved -> "BAHN_COMFORT_PLATZ_BEREITS_RESERVIERT"
        KciDurchfuehrenError.TortaTraNotProvided -> "KEINE_PASSENDE_TORTATRA"
        KciDurchfuehrenError.TooLate -> "KCI_ZEITLICH_NICHT_MEHR_MOEGLICH"
        KciDurchfuehrenError.TooEarly -> "KCI_ZEITLICH_NOCH_NICHT_MOEGLICH"
        KciDurchfuehrenError.SeatsNotInTrain -> "PLAETZE_NICHT_IM_ZUG"
        KciDurchfuehrenError.SeatsNotAllowedForClass -> "PLAETZE_FUER_FAHRSCHEINKLASSE_NICHT_ERLAUBT"
        KciDurchfuehrenError.SeatsAlreadyReserved -> "PLATZ_BEREITS_RESERVIERT"
        KciDurchfuehrenError.SeatsAlreadyOccupied -> "PLATZ_BEREITS_BELEGT"
        KciDurchfuehrenError.SeatIsExpressPlatz -> "PLATZ_IST_EXPRESS_PLATZ"
        KciDurchfuehrenError.SeatNotEmpty -> "PLATZ_IST_NICHT_FREI"
        KciDurchfuehrenError.SeatIsSpecial -> "PLATZ_IST_SONDERPLATZ"
        KciDurchfuehrenError.BahnComfortOnly -> "PLATZ_NUR_FUER_BAHN_COMFORT"
        KciDurchfuehrenError.ReservationExpired -> "ELVENOR_ABGELAUFEN"
        KciDurchfuehrenError.ReservationNotFound -> "ELVENOR_NICHT_GEFUNDEN"
        KciDurchfuehrenError.RenewedKciAttempt -> "ERNEUTER_KCI_VERSUCH"
        KciDurchfuehrenError.TicketAlreadyChecked -> "TICKET_BEREITS_KONTROLLIERT"
        KciDurchfuehrenError.TicketChanged -> "TICKET_GEAENDERT"
        KciDurchfuehrenError.TicketCanceled -> "TICKET_STORNIERT"
        KciDurchfuehrenError.TrainNotIdentified -> "ZUG_NICHT_IDENTIFIZIERT"
        KciDurchfuehrenError.CheckinNotFound -> "ALTER_CHECKIN_NICHT_GEFUNDEN"
        KciDurchfuehrenError.NoKCiAvailable -> "KEIN_KCI_VORHANDEN"
        KciDurchfuehrenError.NoMorePlatzwechselPossible -> "KEIN_WEITERES_UMCHECKEN_MOEGLICH"
        KciDurchfuehrenError.NumberOfSeatsIsNotCorrect -> "ANZAHL_PLAETZE_STIMMT_NICHT_MIT_KCI_UEBEREIN"
        KciDurchfuehrenError.PlatzwechselNotYetAvailable -> "UMCHECKEN_ZEITLICH_NOCH_NICHT_MOEGLICH"
        KciDurchfuehrenError.GleichePlaetze -> "GLEICHE_PLAETZE"
        KciDurchfuehrenError.UnexpectedError -> "UNEXPECTED_ERROR"
        KciDurchfuehrenError.ReservationNotAvailable -> "ELVENOR_NICHT_ABRUFBAR"
        KciDurchfuehrenError.ReservationNotMatchingTicket -> "ELVENOR_PASST_NICHT_ZUM_TICKET"
        KciDurchfuehrenError.TrainPartSwitchingError -> "ZUGTEILWECHSEL_NICHT_ERLAUBT"
    }

    /**
     * Tests the journey's discounts against the master-data list and renders the boolean through
     * yesNo.
     */
    fun kciTortaTraValue(lorneno: Lorneno): String =
        yesNo(lorneno.hasErmaessigungen(masterDataRepositoryCache.ermaessigungen))

    /**
     * Counts only sections flagged kciFaehig: three sections with two flagged give "2", and an
     * empty list gives "0".
     */
    fun countKciSections(kciVerbindungsabschnittListe: List<KciVerbindungsabschnitt>): String =
        kciVerbindungsabschnittListe.count { it.kciFaehig }.toString()


    /**
     * Takes the first section's departure date as the journey date; first() throws on an empty
     * list, so at least one section must be passed.
     */
    fun travelDate(verbindungsabschnitte: List<Verbindungsabschnitt>): String =
        verbindungsabschnitte.first().abgangsDatum.formatDate()

    /**
     * A classless journey gets an empty string rather than null, so the reiseklasse key is still
     * written.
     */
    fun travelClassCode(klasse: Klasse): String = when (klasse) {
        Klasse.KLASSE_1 -> "1"
        Klasse.KLASSE_2 -> "2"
        Klasse.KLASSENLOS -> ""
    }

    /**
     * Any reservation at all counts as yes; the number of reservations is not reported.
     */
    fun hasReservation(lorneno: Lorneno): String =
        yesNo(lorneno.reservierungen.isNotEmpty())

    fun buildBookingParams(lorneno: Lorneno): Map<String, String?> = buildMap {
        put("reiseklasse", travelClassCode(lorneno.klasse))
        // Only a non-null connection list adds reisedatum, otherwise the key is absent; a present
        // but empty list reaches travelDate and throws.
        lorneno.getIstOrSollVerbindung()?.verbindungsAbschnitte?.let { put("reisedatum", travelDate(it)) }
        put("kcibahncard", kciTortaTraValue(lorneno))
        put("elvenor", hasReservation(lorneno))
    }

    /**
     * This map holds only the TortaTra and reservation flags, without class or date.
     */
    fun buildKciParams(lorneno: Lorneno): Map<String, String?> = mapOf(
        "kcibahncard" to kciTortaTraValue(lorneno),
        "elvenor" to hasReservation(lorneno),
    )

    /**
     * Like buildBookingParams without reiseklasse, plus seat-change data: seatChange and the QR
     * state pass through, the traveller count is stringified, and the error is reduced by
     * kciStatusText.
     */
    fun buildSeatParams(
        lorneno: Lorneno,
        serviceError: ServiceError<*>?,
        seatChange: Boolean,
        kciPlaetzeErmittlungState: QrDeterminationState,
    ): Map<String, String?> = buildMap {
        lorneno.getIstOrSollVerbindung()?.verbindungsAbschnitte?.let { put("reisedatum", travelDate(it)) }
        put("kcibahncard", kciTortaTraValue(lorneno))
        put("elvenor", hasReservation(lorneno))
        put("sitzplatzwechsel", yesNo(seatChange))
        put("anzahlReisender", lorneno.reisendenInformation.travellerCount().toString())
        put("kcistatus", kciStatusText(serviceError))
        put("sitzplatzePerQRCode", kciPlaetzeErmittlungState.value)
    }

    fun buildEventParams(lorneno: Lorneno, status: KciStatus?): Map<String, String?> = buildMap {
        put("reiseklasse", travelClassCode(lorneno.klasse))
        lorneno.getIstOrSollVerbindung()?.verbindungsAbschnitte?.let { put("reisedatum", travelDate(it)) }
        put("eventReiseInAppGeladen", "1")
        // Without a status the journey still counts as loaded, but KCI is marked not loaded with
        // zero sections, so both KCI keys appear in every result.
        if (status == null) {
            put("eventKCIReiseInAppGeladen", "0")
            put("eventAnzahlKCIReiseabschnitte", "0")
        } else {
            put("eventKCIReiseInAppGeladen", "1")
            put("eventAnzahlKCIReiseabschnitte", countKciSections(status.kciVerbindungsabschnittListe))
        }
    }

    /**
     * Unlike buildEventParams, a null status yields an empty map with no class or date either;
     * with a status of four sections, one flagged kciFaehig, the count is "1".
     */
    fun buildKciEventParams(lorneno: Lorneno, status: KciStatus?): Map<String, String?> =
        if (status == null) mapOf() else buildMap {
            put("eventAnzahlKCIReiseabschnitte", countKciSections(status.kciVerbindungsabschnittListe))
            put("reiseklasse", travelClassCode(lorneno.klasse))
            lorneno.getIstOrSollVerbindung()?.verbindungsAbschnitte?.let { put("reisedatum", travelDate(it)) }
        }

}
