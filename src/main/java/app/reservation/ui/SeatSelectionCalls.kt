package app.reservation.ui

import app.api.BookingSession
import app.reservation3.ReservationDetailUiMapper
import app.timer.Controllable
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import price.model.ReservationUiModel
import versioncheck.CorrelationIdManager
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngebotsKontexte
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzElvenor

// The seat reservation's view model (SeatSelectionViewModel) calls the state of its base (WarenkorbViewModel) and its
// collaborators by these names.

/** The seats chosen per section (abschnittsNummer). */
fun WarenkorbViewModel.selectionMap() = seatSelections

fun WarenkorbViewModel.currentFahrtrichtung() = direction

fun WarenkorbViewModel.setFahrtrichtung(fahrtrichtung: Fahrtrichtung) { direction = fahrtrichtung }

fun WarenkorbViewModel.getFahrtrichtung() = direction

/** The reservation offers shown (the one the chosen offer's tile named). */
fun WarenkorbViewModel.currentAngebote() = reservierungen

fun WarenkorbViewModel.setAngebote(angebote: List<ReservierungsAngebot>) { reservierungen = angebote }

fun WarenkorbViewModel.getReisendeninfo() = reservierungen

fun WarenkorbViewModel.currentVerbindung() = verbindung

fun WarenkorbViewModel.setVerbindung(verbindung: Verbindung) { this.verbindung = verbindung }

fun WarenkorbViewModel.currentWarenkorb() = currentWarenkorb

fun WarenkorbViewModel.warenkorbEffects() = uiState

/** Whether the alternative (the contingent's or the points') reservation is chosen; choosing it counts as a change. */
fun WarenkorbViewModel.updateKombi(isAlternative: Boolean) = setPendingToggle(isAlternative)

fun WarenkorbViewModel.isKombiEnabled() = isPending

/** The alternative as found in the basket (no change). */
fun WarenkorbViewModel.setEntgeltFlag(isAlternative: Boolean) = setPending(isAlternative)

fun WarenkorbViewModel.isEntgeltReservation() = isPending

fun WarenkorbViewModel.isRueckfahrtVisible() = isPending

fun WarenkorbViewModel.applyWarenkorb(warenkorb: Warenkorb) = applyUpdatedWarenkorb(warenkorb)

fun WarenkorbViewModel.saveWarenkorb(warenkorbUseCases: app.warenkorb3.WarenkorbInteractor, isAlternativeBuchung: Boolean) =
    launchWarenkorbUpdate(warenkorbUseCases, isAlternativeBuchung)

fun SeatSelectionViewModel.getMonitoringUseCases() = monitoringUseCases

/** The support id shown with a failed reservation. */
fun CorrelationIdManager.getReservationIds(): String = getShortCorrelationId()

/** The customer's points status (for the travellers' header). */
fun SeatSelectionViewModel.getBonusUseCases() = pelteLinUseCases

fun app.briroto.PelteLinRepository.execute(): PelteLinStatus? = loadStatus()

/** Removes the reservation's positions [positionen] from the basket; the basket comes back. */
@Suppress("UNCHECKED_CAST")
fun SeatSelectionViewModel.fetchReservationIds(warenkorb: Warenkorb, positionen: List<String>) =
    warenkorbUseCases.deletePositionen(warenkorb.warenkorbId, positionen) as result.Result<Warenkorb>

fun Controllable.Interval.duration(): Long = intervalMillis

val BookingSession.reisendeninformation get() = reisendenProfil

fun ReservationDetailUiMapper.buildUiModel(
    verbindung: Verbindung, angebot: ReservierungsAngebot, warenkorb: Warenkorb, position: ReservierungsPosition?,
    sections: Map<Int, WagenUndSitzplatzNummern>, isKombi: Boolean, fahrtrichtung: Fahrtrichtung, requiredPoints: Int,
    isRueckFahrt: Boolean, welvovel: List<*>, pelteLinStatus: Any?,
): ReservationUiModel = buildUiModel(
    verbindung, angebot, warenkorb, position, sections, isKombi, fahrtrichtung, requiredPoints, isRueckFahrt, welvovel, pelteLinStatus as PelteLinStatus?,
)

fun ReservationDetailUiMapper.updateSelection(oldUiModel: ReservationUiModel, angebot: ReservierungsAngebot, isRemoveEnabled: Boolean, isKombi: Boolean): ReservationUiModel =
    updateSelection(oldUiModel, angebot, isRemoveEnabled, isKombi)

fun ReservationDetailUiMapper.updateForDirection(
    oldUiModel: ReservationUiModel, verbindung: Verbindung, angebot: ReservierungsAngebot, warenkorb: Warenkorb,
    sections: Map<Int, WagenUndSitzplatzNummern>, fahrtrichtung: Fahrtrichtung,
): ReservationUiModel = updateForDirection(oldUiModel, verbindung, angebot, warenkorb, sections, fahrtrichtung)

/** The failure of removing the reservation (a [WarenkorbInteractor.DeletePositionenError]). */
fun SeatSelectionViewModel.handleError(error: Any?) = handleError(error as WarenkorbInteractor.DeletePositionenError)

/** The failure of updating the basket (a [WarenkorbInteractor.PlatzauswahlError]). */
fun WarenkorbViewModel.handleUpdateError(error: Any?) = handleUpdateError(error as WarenkorbInteractor.PlatzauswahlError)

val CallContext.isAutonomeElvenor: Boolean get() = isAutonomeElvenor()

val CallContext.isFromMyJourneys: Boolean get() = isFromMyJourneys()

val CallContext.isBuyTicketFromGemerkteReise: Boolean get() = isBuyTicketFromGemerkteReise()

/** The basket replaces the session's, with the interface's default (BookingSession.DefaultImpls): its positions are taken over too. */
fun BookingSession.setWarenkorb(warenkorb: Warenkorb) = setWarenkorb(warenkorb, true)

/**
 * A mandatory reservation changed between its standard and its alternative: the basket is updated with the chosen
 * offers' contexts and the seats chosen.
 */
fun WarenkorbInteractor.updateWarenkorbForMandatory(
    alterWarenkorb: Warenkorb,
    reservierungen: List<ReservierungsAngebot>,
    sitzplatzReservierungen: List<SitzplatzElvenor>,
    isAlternativeBuchung: Boolean,
) = updateWarenkorb(
    WarenkorbInteractor.UpdateWarenkorbParams(
        reservierungen.getReservierungsAngebotsKontexte(isAlternativeBuchung),
        alterWarenkorb.kundenprofilId,
        alterWarenkorb.warenkorbId,
        sitzplatzReservierungen,
    ),
)
