/*
 * Keeps a seat-reservation screen's seat choices and sends them to the Warenkorb held in a
 * BookingSession. Callers set reservierungen and verbindung, fill seatSelections per section, and
 * mark edits through setPending or setPendingToggle before calling launchWarenkorbUpdate. That
 * method picks one of three interactor calls and runs it on the IO context: the
 * mandatory-reservation update, a seat patch built by createWarenkorbUpdate, or a plain update
 * built by createUpdateResult. On success the new cart is stored after unbookable seats are
 * dropped; failures become dialog commands or UI effects on the three event streams.
 */
package app.reservation.ui

import androidx.lifecycle.ViewModel

import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import versioncheck.CorrelationIdManager
import app.reservation3.LoadingProgressMapper
import result.Failure
import result.Success
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.TravelFormatter
import app.util.containsSameElements
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.PlatzauswahlError
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsDetail
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngebotsKontexte
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition
import db.vendo.android.vendigator.domain.model.warenkorb.SitzplatzElvenor
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenor
import db.vendo.android.vendigator.domain.model.warenkorb.getPositionForFahrtrichtung

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Coroutine launching comes from the delegated PresenterScope, which is built from the same
 * ContextProvider whose IO context the updates use.
 */
abstract class WarenkorbViewModel(
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BookingSession,
    private val monitoringUseCases: CorrelationIdManager,
    private val mapper: LoadingProgressMapper,
) : ViewModel(), ReservationView, PresenterScope by createPresenterScope(contextProvider) {
    /**
     * JvmName renames the property getter so it does not clash on the JVM with the
     * getNavigationEvents override below; uiState and dialogEvents use the same pattern.
     */
    @get:JvmName("navigationEventsData") val navigationEvents = SingleEventLiveData<DialogCommand>()
    override fun getNavigationEvents() = navigationEvents
    @get:JvmName("uiStateData") val uiState = SingleEventLiveData2<WarenkorbEffect>()
    override fun getUiState() = uiState

    @get:JvmName("dialogEventsData") val dialogEvents = SingleEventLiveData<ReservationProgressEffect>()
    override fun getDialogEvents() = dialogEvents
    /**
     * Both lateinit properties must be assigned before any method that reads them, such as
     * launchWarenkorbUpdate, hasSeatChanges or the seat helpers; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reservierungen: List<ReservierungsAngebot>
    lateinit var verbindung: Verbindung

    /**
     * Only reservations whose fahrtrichtung equals this value are counted by
     * getElvenorIdsForDirection.
     */
    var direction = Fahrtrichtung.HINFAHRT
    /**
     * Keyed by section number (the nummer of a verbindungsAbschnitt), with one seat per section;
     * removeUnbookableSeats deletes entries by that key.
     */
    val seatSelections = mutableMapOf<Int, WagenUndSitzplatzNummern>()

    /**
     * Passed to launchUniqueJob as the job's context. When an uncaught exception reaches it, such
     * as the error() for an unexpected result type, the handler hides the progress and shows the
     * system error dialog with the short correlation id.
     */
    private val updateScope: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        dialogEvents.postValue(ReservationProgressEffect.HideReservationProgress)
        navigationEvents.postValue(
            DialogCommand.ShowSystemErrorDialog(monitoringUseCases.getShortCorrelationId()),
        )
    }

    /**
     * Returns every reservation position of the session's cart whose angebotsId belongs to one of
     * this screen's offers. Returns an empty list when the session has no cart.
     */
    private fun findPositionsForOffers(): List<ReservierungsPosition> {
        val angebotsIds = reservierungen.getReservierungsAngebotsKontexte().map { it.angebotsId }
        return currentWarenkorb?.positionen?.flatMap { it.reservierungsPositionen.filter { position -> position.angebotsId in angebotsIds } } ?: emptyList()
    }

    /**
     * Set or cleared only by setPending and setPendingToggle. When true it makes hasChanges true
     * and, if a PFLICHT offer exists, selects the mandatory update path.
     */
    private var changed = false

    var isPending = false
        /**
         * The private setter means only setPending and setPendingToggle change this flag.
         */
        private set

    /**
     * Runs the interactor's mandatory-reservation update on the IO context with the full offer
     * list and the given seats. The interactor's result is returned unchanged.
     */
    private suspend fun updateWarenkorb(
        warenkorbUseCases: WarenkorbInteractor,
        alterWarenkorb: Warenkorb,
        isAlternativeBuchung: Boolean,
        seats: List<SitzplatzElvenor>,
    ) = withContext(contextProvider.ioContext) {
        warenkorbUseCases.updateWarenkorbForMandatory(
            alterWarenkorb = alterWarenkorb,
            reservierungen = reservierungen,
            sitzplatzReservierungen = seats,
            isAlternativeBuchung = isAlternativeBuchung,
        )
    }

    /**
     * Builds the seat selection patch. Offers of the current direction that are not part of the
     * new selection keep their provisional seats from the current Warenkorb.
     */
    fun createWarenkorbUpdate(
        currentWarenkorb: Warenkorb,
        reservierungen: List<AngebotsKontext>,
        sitzplatzReservierungen: List<SitzplatzElvenor>,
    ): WarenkorbInteractor.PatchPlatzauswahlParams {
        // Every position and reservation id that belongs to this screen's offers is listed in the
        // patch as positions to delete.
        val angebotResIdsForFahrtrichtung = getElvenorIds()
        val progressUpdateParams = mutableListOf<AngebotsKontext>()
        // Each newly selected seat becomes a fresh SitzplatzElvenor, and its context is recorded
        // as already covered.
        val sitzplatzElvenorResultList = sitzplatzReservierungen.map {
            progressUpdateParams.add(it.kontext)
            SitzplatzElvenor(
                kontext = it.kontext,
                sitzplatzAuswahl = it.sitzplatzAuswahl,
            )
        }.toMutableList()

        val elvenorIdsForDirection = getElvenorIdsForDirection()
        val selectedAngebotsIds = progressUpdateParams.map { it.angebotsId }
        // These are offers of the current direction that received no new seat; their existing
        // seats are looked up next.
        val unselectedAngebotsIds = elvenorIdsForDirection.filter { it !in selectedAngebotsIds }

        // Collects the reservations of the passed cart that carry one of those unselected offer
        // ids.
        val warenkorbProgressUpdateParams = unselectedAngebotsIds.flatMap { currentElvenor ->
            currentWarenkorb
                .positionen
                .flatMap { warenkorbPosition ->
                    warenkorbPosition.reservierungsPositionen.flatMap { res ->
                        res.reservierungen.filter { it.angebotsId == currentElvenor }
                    }
                }
        }

        // Worked example: contexts A, B and C, a new seat for A, direction ids A and B, and
        // provisional seats for B in the cart. B is kept with its old seats, the seat list becomes
        // A-new plus B-provisional, and the offers end up ordered A, B, C. An unselected offer
        // without provisional seats is not added here; it keeps only its place among the remaining
        // offers.
        unselectedAngebotsIds.forEach { angebotsId ->
            reservierungen.filter { it.angebotsId == angebotsId }.forEach { mandatoryReservation ->
                val progressMandatoryElvenor = warenkorbProgressUpdateParams.firstOrNull {
                    it.angebotsId == angebotsId && it.vorlaeufigeElvenor != null
                }
                // The firstOrNull predicate already required vorlaeufigeElvenor to be non-null,
                // which the !! below relies on; null seat entries are then filtered out.
                if (progressMandatoryElvenor != null) {
                    progressUpdateParams.add(mandatoryReservation)
                    sitzplatzElvenorResultList.add(
                        SitzplatzElvenor(
                            kontext = mandatoryReservation,
                            sitzplatzAuswahl = progressMandatoryElvenor.vorlaeufigeElvenor!!.filterNotNull(),
                        ),
                    )
                }
            }
        }

        // removeAll drops every element equal to a covered context. The final list therefore holds
        // the covered offers first and every remaining offer after them.
        val warenkorbPositionenRes = reservierungen.toMutableList()
        warenkorbPositionenRes.removeAll(progressUpdateParams)

        val warenkorbPositionenAll = mutableListOf<AngebotsKontext>()
        warenkorbPositionenAll.addAll(progressUpdateParams)
        warenkorbPositionenAll.addAll(warenkorbPositionenRes)

        val kundenprofilId = currentWarenkorb.kundenprofilId
        val warenkorbId = currentWarenkorb.warenkorbId

        return WarenkorbInteractor.PatchPlatzauswahlParams(
            angebote = warenkorbPositionenAll,
            kundenprofilId = kundenprofilId,
            warenkorbId = warenkorbId,
            positionenZumLoeschen = angebotResIdsForFahrtrichtung,
            sitzplatzReservierungen = sitzplatzElvenorResultList,
        )
    }

    val currentWarenkorb get() = weldeRenRepository.warenkorb

    /**
     * Distinct angebotsIds of the reservations in the current direction's position, with
     * first-seen order kept by the set. Returns an empty list when there is no cart.
     */
    fun getElvenorIdsForDirection() =
        currentWarenkorb?.getPositionForFahrtrichtung(direction)?.reservierungsPositionen.orEmpty()
            .filter { it.fahrtrichtung == direction }.flatMap { res -> res.reservierungen.map { it.angebotsId } }
            .toSet().toList()

    /**
     * Turns each section's selection into a one-seat SitzplatzElvenor for the offer that
     * findReservationDetail links to that section. Sections without such a detail are left out.
     */
    fun seatReservationsFromSelections(): List<SitzplatzElvenor> {
        return seatSelections.mapNotNull { (verbindungsAbschnitt, selection) ->
            TravelFormatter.INSTANCE.findReservationDetail(verbindung, verbindungsAbschnitt, reservierungen)
                ?.let { reservationDetail ->
                    SitzplatzElvenor(
                        kontext = reservationDetail.angebotsKontext,
                        sitzplatzAuswahl = listOf(selection),
                    )
                }
        }
    }

    /**
     * Rebuilds the seats already in the cart as section and seat pairs. Each reservation is
     * matched to the section with the same departure and arrival evaNr, and only its first
     * provisional seat is used. Reservations without a matching section or without provisional
     * seats yield nothing.
     */
    private fun buildGsdSelections(reservierungen: List<WarenkorbElvenor>): List<GSDSelection> {
        return reservierungen.mapNotNull { elvenor ->
            val nummer = verbindung.verbindungsAbschnitte.firstOrNull { abschnitt ->
                elvenor.abgangsOrt.evaNr == abschnitt.abgangsOrt.evaNr && elvenor.ankunftsOrt.evaNr == abschnitt.ankunftsOrt.evaNr
            }?.nummer ?: return@mapNotNull null
            elvenor.vorlaeufigeElvenor?.firstOrNull()?.let { GSDSelection(nummer, it) }
        }
    }

    /**
     * Only ResNotBookable and GalrolioNotBookable details clear selections. An offer is matched
     * by its standard or alternative angebotsId, and its sections by station numbers.
     */
    private fun removeUnbookableSeats(error: WarenkorbError?) {
        // A null error or an error without details removes nothing. Example: a ResNotBookable
        // detail for offer X whose details span two sections removes the selections of both
        // sections, even if only one of them had a seat chosen.
        error?.details?.filter {
            it.typ == WarenkorbError.Typ.ResNotBookable || it.typ == WarenkorbError.Typ.GalrolioNotBookable
        }?.forEach { angebotsDetail ->
            reservierungen.firstOrNull {
                it.standard.angebotsKontext.angebotsId == angebotsDetail.angebotsId
                    || it.alternative?.angebotsKontext?.angebotsId == angebotsDetail.angebotsId
            }?.reservierungsDetails?.mapNotNull { detail ->
                verbindung.verbindungsAbschnitte.firstOrNull { abschnitt ->
                    abschnitt.abgangsOrt.evaNr == detail.abgangsOrt.evaNr && abschnitt.ankunftsOrt.evaNr == detail.ankunftsOrt.evaNr
                }
            }?.forEach { verbindungsAbschnitt ->
                seatSelections.remove(verbindungsAbschnitt.nummer)
            }
        }
    }

    /**
     * Builds plain update parameters: the given offers and seats pass through unchanged, without
     * the seat merge or the deletion list of createWarenkorbUpdate.
     */
    fun createUpdateResult(
        currentWarenkorb: Warenkorb,
        reservierungen: List<AngebotsKontext>,
        sitzplatzReservierungen: List<SitzplatzElvenor>,
    ): WarenkorbInteractor.UpdateWarenkorbParams {
        return WarenkorbInteractor.UpdateWarenkorbParams(
            angebote = reservierungen,
            kundenprofilId = currentWarenkorb.kundenprofilId,
            warenkorbId = currentWarenkorb.warenkorbId,
            sitzplatzReservierungen = sitzplatzReservierungen,
        )
    }

    /**
     * For each matching position, yields its own positionsId followed by the ids of its
     * reservations; a position P1 with reservations R1 and R2 gives P1, R1, R2.
     */
    fun getElvenorIds() =
        findPositionsForOffers().map {
            listOf(it.positionsId).plus(it.reservierungen.map { elvenor -> elvenor.positionsId })
        }.flatten()

    /**
     * Logs the error, hides the progress and dismisses the dialog, then maps each error to exactly
     * one event. TokenExpired is the only case sent to uiState, where it asks for the password;
     * MandatoryReservationNotBookable shows the generic system error.
     */
    fun handleUpdateError(
        warenkorbError: WarenkorbInteractor.PlatzauswahlError,
    ) {
        Timber.e("update Warenkorb failed because of $warenkorbError")
        dialogEvents.postValue(ReservationProgressEffect.HideReservationProgress)
        dismissDialog()
        when (warenkorbError) {
            is PlatzauswahlError.SystemError -> navigationEvents.postValue(
                DialogCommand.ShowSystemErrorDialog(monitoringUseCases.getShortCorrelationId()),
            )

            is PlatzauswahlError.ConnectionError -> navigationEvents.postValue(DialogCommand.ShowConnectionErrorDialog)
            is PlatzauswahlError.SeatsNotAvailable -> navigationEvents.postValue(
                DialogCommand.ShowSeatsNotAvailableErrorDialog(
                    !weldeRenRepository.callContext.isAutonomeElvenor,
                    weldeRenRepository.callContext.isFromMyJourneys,
                ),
            )
            is PlatzauswahlError.LmskSeatsNotAvailable -> navigationEvents.postValue(
                DialogCommand.ShowLmskSeatsNotAvailableErrorDialog(
                    !weldeRenRepository.callContext.isAutonomeElvenor,
                    weldeRenRepository.callContext.isBuyTicketFromGemerkteReise,
                ),
            )

            is PlatzauswahlError.SeatReservationFailed -> navigationEvents.postValue(
                DialogCommand.ShowSeatReservationFailedErrorDialog(monitoringUseCases.getShortCorrelationId()),
            )

            PlatzauswahlError.TokenExpired -> uiState.postValue(WarenkorbEffect.ConfirmPasswordForPrepareWarenkorb)
            PlatzauswahlError.MandatoryReservationNotBookable -> navigationEvents.postValue(
                DialogCommand.ShowSystemErrorDialog(monitoringUseCases.getShortCorrelationId()),
            )
        }
    }

    /**
     * Resets changed to false, unlike setPendingToggle, which flips it. Two toggles in a row
     * restore the previous value of changed.
     */
    fun setPending(value: Boolean) {
        isPending = value
        changed = false
    }

    // Compares the current seat selections with the provisional seats already in the Warenkorb.
    fun hasSeatChanges(): Boolean {
        // With no cart position for these offers there is nothing to compare, so the result is
        // false even when seats are selected.
        if (getElvenorIds().isEmpty()) return false
        val details = findPositionsForOffers().flatMap { it.reservierungen }
        val previousSelections = buildGsdSelections(details)
        // Example: a selection of seat X on section 3, compared with cart seat X on section 3,
        // gives false; seat Y gives true. An empty selection always gives false, so clearing every
        // seat does not count as a seat change.
        return seatSelections.map { (verbindungsAbschnitt, selection) ->
            GSDSelection(verbindungsAbschnitt, selection)
        }.toSet().let {
            it.isNotEmpty() && !containsSameElements(it, previousSelections)
        }
    }

    fun hasChanges() = hasSeatChanges() || changed

    fun setPendingToggle(value: Boolean) {
        isPending = value
        changed = !changed
    }

    /**
     * Stores the cart first, so currentWarenkorb and later comparisons see the new state. Progress
     * is hidden by setting the value directly, while the other events are posted. A cart returned
     * with an error opens the partly-reserved dialog instead of reporting a finished update.
     */
    fun applyUpdatedWarenkorb(updatedWarenkorb: Warenkorb) {
        weldeRenRepository.setWarenkorb(updatedWarenkorb)
        dialogEvents.value = ReservationProgressEffect.HideReservationProgress

        if (updatedWarenkorb.error != null) {
            dismissDialog()
            navigationEvents.postValue(DialogCommand.ShowPartlyReserverationDialog)
        } else {
            dialogEvents.postValue(ReservationProgressEffect.FinishedWarenkorbUpdate(true))
        }
    }

    fun launchWarenkorbUpdate(warenkorbUseCases: WarenkorbInteractor, isAlternativeBuchung: Boolean) {
        // When the session has no cart, nothing is launched and no event is posted.
        val alterWarenkorb = currentWarenkorb ?: return
        // Offer contexts use the alternative ids when isAlternativeBuchung is set. Seats and
        // loading progress are computed here, before the job starts.
        val elvenorListe = reservierungen.getReservierungsAngebotsKontexte(useAlternative = isAlternativeBuchung)
        val sitzplatzReservierungen = seatReservationsFromSelections()
        val loadingProgressData = mapper.loadingProgress(reservierungen)

        launchUniqueJob("updateWarenkorbJob", updateScope) {
            // The pair's components are cast to Int and String for the progress effect; a failed
            // cast reaches the exception handler.
            dialogEvents.postValue(
                ReservationProgressEffect.ShowReservationProgress(
                    loadingProgressData.first as Int,
                    loadingProgressData.second as String,
                ),
            )

            // hasChanges and changed are read when the job runs. When changed is set and a PFLICHT
            // offer exists, the mandatory update runs; other changes send the seat patch; with no
            // changes, a plain update is sent with the same offers and seats.
            val result = if (hasChanges()) {
                val mandatoryReservation = reservierungen.firstOrNull { res ->
                    res.reservierungsDetails.any { it.option == ReservierungsDetail.ReservierungsOption.PFLICHT }
                }
                if (mandatoryReservation != null && changed) {
                    updateWarenkorb(warenkorbUseCases, alterWarenkorb, isAlternativeBuchung, sitzplatzReservierungen)
                } else {
                    val warenkorbUpdate = createWarenkorbUpdate(alterWarenkorb, elvenorListe, sitzplatzReservierungen)
                    withContext(contextProvider.ioContext) {
                        warenkorbUseCases.patchPlatzauswahl(warenkorbUpdate)
                    }
                }
            } else {
                val updateWarenkorbPrepared = createUpdateResult(alterWarenkorb, elvenorListe, sitzplatzReservierungen)
                val updateWarenkorbResult =
                    withContext(contextProvider.ioContext) {
                        warenkorbUseCases.updateWarenkorb(updateWarenkorbPrepared)
                    }
                updateWarenkorbResult
            }

            when (result) {
                is Success -> {
                    val warenkorbResult = result.value
                    // Unbookable sections are removed from seatSelections before the cart is
                    // stored, so a later hasSeatChanges compares only the seats that remain.
                    removeUnbookableSeats(warenkorbResult.error)
                    applyUpdatedWarenkorb(warenkorbResult)
                }

                is Failure -> {
                    // The interactor's error value goes to handleUpdateError, which chooses the
                    // dialog or effect.
                    val failure = result.value
                    handleUpdateError(failure)
                }

                else -> error("warenkorbResult in addToWarenkorb can't be null")
            }
        }
    }
}
