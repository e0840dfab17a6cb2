/*
 * Drives the seat reservation screen through three observable outputs: uiState for the screen
 * content, navigationEvents for moves to the seat view or error screens, and progressDialog for
 * removal dialogs. The connection, the reservation offers, the cart, the travel direction and the
 * seat map come from the base class getters. onTravelDirectionChanged copies these from the
 * booking flow repository before it calls loadReservationData. loadReservationData builds the
 * first Success state in a launched job. Later seat and modification changes rebuild it from the
 * existing Success content. Removal goes Loading, then IO work, then Empty, and then either
 * updates the cart or maps the error to a dialog or navigation event.
 */
package db.vendo.android.vendigator.presentation.reservation

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import bonus.BahnBonusUseCases
import booking.BuchungsFlowRepository
import cart.WarenkorbUseCases
import contingent.KundenKontingenteUseCases
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorOption
import db.vendo.android.vendigator.domain.model.warenkorb.getPositionForFahrtrichtung
import app.timing.ContextProvider
import errors.ReservationCallContext
import events.DialogEvents
import events.NavigationEventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import launcher.launchJob
import logging.AppLogger as ErrorLogger
import mapper.ProgressDialogUiMapper
import mapper.ReservationUiMapper
import mapper.findReservierungsPosition
import monitoring.MonitoringUseCases
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import tracking.toTrackingValue

class ReservationViewModel(
    internal val reservationUiMapper: ReservationUiMapper,
    internal val warenkorbUseCases: WarenkorbUseCases,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val monitoringUseCases: MonitoringUseCases,
    private val weldeRenRepository: BuchungsFlowRepository,
    progressDialogUiMapper: ProgressDialogUiMapper,
    private val kundenBridebexUseCases: KundenKontingenteUseCases,
    internal val pelteLinUseCases: BahnBonusUseCases
) : BaseReservationViewModel(
    contextProvider,
    weldeRenRepository,
    monitoringUseCases,
    progressDialogUiMapper
),
    ReservationActions {
    /**
     * Carries the seat screen request (Loading), the error screens, and Empty after a cancelled
     * removal.
     */
    override val navigationEvents = NavigationEventLiveData<JalledorUiState>()
    override val uiState = MutableLiveData<ReservationUiState>()
    override val progressDialog: DialogEvents = DialogEvents()

    companion object

    // Handles failures of the remove reservation job
    private val removeReservationContext =
        RemoveReservationExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Returns how many alternative reservations the context allows; 0 when the context or its type
     * is null, and 0 when a PELTELIN context carries no point count.
     */
    internal suspend fun getAlternativeCount(
        benoetigterKotext: AlternativerReservierungsKontext?
    ): Int {
        // The body runs only when both the context and its type are non-null, and the when covers
        // both context types, so either branch returns directly.
        benoetigterKotext?.kontextTyp?.let { kontextTyp ->
            return when (kontextTyp) {
                // Only the GALROLIO case suspends, loading the customer's remaining contingent
                // count.
                AlternativerReservierungsKontext.KontextTyp.GALROLIO -> kundenBridebexUseCases.loadGalrolioAnzahl()
                AlternativerReservierungsKontext.KontextTyp.PELTELIN -> benoetigterKotext.benoetigtePelteLinPunkte ?: 0
            }
        }
        return 0
    }

    private fun mapCallContext(): ReservationCallContext {
        // Only the first-class upgrade and the saved-trip purchase contexts map to the ticket
        // origin; every other call context maps to the home origin.
        return when (weldeRenRepository.getCallContext()) {
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE -> ReservationCallContext.FROM_TICKET_TO_RESERVATION

            else -> ReservationCallContext.FROM_HOME_TO_RESERVATION
        }
    }

    private fun refreshReservations(modified: Boolean) {
        // Leaves the state untouched unless it is already Success with non-null content, so this
        // cannot produce the first screen. first() requires at least one reservation offer and
        // throws on an empty list.
        uiState.value.let { state ->
            if (state is ReservationUiState.Success) {
                state.content?.let { content ->
                    uiState.value = ReservationUiState.Success(
                        reservationUiMapper.mapModified(
                            content,
                            getReservierungsAngebote().first(),
                            modified,
                            hasSeatSelection()
                        )
                    )
                }
            }
        }
    }

    private fun refreshSeatSelection(selection: Map<Int, WagenUndSitzplatzNummern>) {
        // Without a cart the seat selection is not re-rendered at all.
        val warenkorb = getWarenkorb() ?: return
        uiState.value.let { state ->
            if (state is ReservationUiState.Success) {
                state.content?.let { content ->
                    uiState.value = ReservationUiState.Success(
                        reservationUiMapper.mapSeatSelection(
                            content,
                            getVerbindung(),
                            getReservierungsAngebote().first(),
                            warenkorb,
                            selection,
                            getFahrtrichtung()
                        )
                    )
                }
            }
        }
    }

    override fun onSeatClicked(position: Int) {
        // position is used as the section key into the seat map. A section with no stored seats
        // gives null, and the Loading event still fires with that null.
        getSeatsBySection()[position].let { reservations ->
            val fahrtrichtung = when (getFahrtrichtung()) {
                // RUECKFAHRT becomes "rueck"; HINFAHRT and any other direction become "hin".
                Fahrtrichtung.RUECKFAHRT -> "rueck"
                else -> "hin"
            }
            navigationEvents.value = JalledorUiState.Loading(
                position,
                reservations,
                fahrtrichtung
            )
        }
    }

    /**
     * Without a cart nothing happens: the paid flag stays as it was and no UI state is published.
     */
    override fun loadReservationData() {
        val warenkorb = getWarenkorb()
        var reservationsPosition: ReservierungsPosition? = null
        if (warenkorb != null) {
            // First cart position that carries a reservation for the current offer
            for (position in warenkorb.positionen) {
                // The first non-null match wins. For example, in a cart with three positions where
                // the second matches, the third is never examined. If none match, the variable
                // stays null.
                reservationsPosition = findReservierungsPosition(
                    position,
                    getReservierungsAngebote().first()
                )
                if (reservationsPosition != null) {
                    break
                }
            }
            // A reservation counts as paid only when it was taken from a contingent or paid with
            // PelteLin points; no matching position means not paid.
            setPaidReservation(
                reservationsPosition?.let { position ->
                    position.kontextTyp == ReservierungsKontextTyp.ENTGELT_GALROLIO || position.kontextTyp == ReservierungsKontextTyp.ENTGELT_PELTELIN
                } ?: false
            )
            // The traveller list is read before the job starts, so the job uses the list taken at
            // the time of the call.
            val welvovel = weldeRenRepository.getReisendenInfo().reisendenListe
            launchJob("updateUi") {
                // The PelteLin check runs on the IO context; the UI state is written only after
                // it returns, on the job's own context.
                val canUsePelteLin: PelteLinStatus = withContext(
                    contextProvider.getIoContext(),
                    ReservationUpdateContinuation(this@ReservationViewModel)
                )
                // Built inside the job because getAlternativeCount may suspend to load the
                // contingent count.
                uiState.value = ReservationUiState.Success(
                    reservationUiMapper.mapReservation(
                        getVerbindung(),
                        getReservierungsAngebote().first(),
                        warenkorb,
                        reservationsPosition,
                        getSeatsBySection(),
                        isPaidReservation(),
                        getFahrtrichtung(),
                        getAlternativeCount(getReservierungsAngebote().first().alternative),
                        getReservationSelection(),
                        welvovel,
                        canUsePelteLin
                    )
                )
            }
        }
    }

    /**
     * Tracking runs before the selection is persisted, and both use the same flag.
     */
    override fun onSeatModified(modified: Boolean) {
        trackSeatChange(modified)
        persistSelection()
    }

    override fun onRemoveReservation() {
        // Loading replaces any shown content before the cart is checked.
        uiState.value = ReservationUiState.Loading
        trackRemoveSeat()
        val warenkorb = getWarenkorb()
        if (warenkorb != null) {
            // removeReservationContext receives any exception the job throws instead of this
            // block.
            launchJob("removeReservationJob", removeReservationContext) {
                val result = withContext(
                    contextProvider.getIoContext(),
                    ReservationIdsLoader(warenkorb, this@ReservationViewModel)
                )
                // Empty is set before the result is inspected, so both success and failure leave
                // the screen Empty. A success then replaces the cart through onWarenkorbUpdated.
                uiState.value = ReservationUiState.Empty
                when (result) {
                    is ResultSuccess -> {
                        onWarenkorbUpdated(result.value)
                    }

                    is ErrorResult -> {
                        handleError(result.error)
                    }
                }
            }
        }
    }

    fun handleError(error: WarenkorbUseCases.RemoveReservationError) {
        // NoReservation and NoSeats share the empty dialog. Refused and Blocked attach the current
        // monitoring error context. Cancelled navigates instead of showing a dialog.
        when (error) {
            WarenkorbUseCases.RemoveReservationError.NoReservation,
            WarenkorbUseCases.RemoveReservationError.NoSeats -> {
                progressDialog.value = ReservationDialogEvent.EmptyDialogEvent
            }

            WarenkorbUseCases.RemoveReservationError.Refused -> {
                progressDialog.value = ReservationDialogEvent.RefusedDialog(monitoringUseCases.getErrorContext())
            }

            WarenkorbUseCases.RemoveReservationError.Blocked -> {
                progressDialog.value = ReservationDialogEvent.BlockedDialog(monitoringUseCases.getErrorContext())
            }

            WarenkorbUseCases.RemoveReservationError.Cancelled -> {
                navigationEvents.value = JalledorUiState.Empty
            }
        }
    }

    override fun onTravelDirectionChanged(fahrtrichtung: Fahrtrichtung) {
        // Directions other than HINFAHRT and RUECKFAHRT give a null connection and so always lead
        // to the error dialog.
        val verbindung: Verbindung? = when (fahrtrichtung) {
            Fahrtrichtung.HINFAHRT -> weldeRenRepository.getHinfahrt()
            Fahrtrichtung.RUECKFAHRT -> weldeRenRepository.getRueckfahrt()
            else -> null
        }
        val reservierungen = weldeRenRepository.getReservierungsAngebot()
        val warenkorb = weldeRenRepository.getWarenkorb()
        // The connection, the offer and the direction are stored before the reload because
        // loadReservationData reads them back through the getters.
        if (verbindung != null && reservierungen != null && warenkorb != null) {
            setVerbindung(verbindung)
            setReservierungsAngebote(listOf(reservierungen))
            setFahrtrichtung(fahrtrichtung)
            loadReservationData()
        } else {
            // Each missing piece is logged on its own, but only one error dialog is shown, with
            // the call context mapped as in mapCallContext.
            if (verbindung == null) {
                ErrorLogger.d("Verbindung not found in Repository")
            }
            if (reservierungen == null) {
                ErrorLogger.d("Reservierungen not found in Repository")
            }
            if (warenkorb == null) {
                ErrorLogger.d("Warenkorb not found in Repository")
            }
            getErrorEvents().value = ReservationErrorEvent.ErrorDialog(mapCallContext())
        }
    }

    fun onWarenkorbUpdated(newWarenkorb: Warenkorb) {
        updateWarenkorb(newWarenkorb)
    }

    override fun onModifiedChange(modified: Boolean) {
        // The flag is stored first, so state derived from it is current when the content is
        // rebuilt.
        setModified(modified)
        refreshReservations(modified)
    }

    fun persistSelection() {
        // Saves the whole current selection through the cart use cases, not just the last change.
        saveSelection(warenkorbUseCases, getReservationSelection())
    }

    fun trackSeatChange(modified: Boolean) {
        // true means an existing seat was changed (SITZPLATZ_AENDERN); false means a seat was
        // added (SITZPLATZ_HINZUFUEGEN).
        if (modified) {
            analyticsWrapper.trackAction(
                AnalyticsScreen.ELVENOR,
                AnalyticsAction.SITZPLATZ_AENDERN
            )
        } else {
            analyticsWrapper.trackAction(
                AnalyticsScreen.ELVENOR,
                AnalyticsAction.SITZPLATZ_HINZUFUEGEN
            )
        }
    }

    override fun onSeatSelectionChanged(selection: GSDSelection) {
        // Overwrites only the entry for this section number, then re-renders the full map of all
        // sections.
        getSeatsBySection()[selection.abschnittsNummer] = selection.selection
        refreshSeatSelection(getSeatsBySection())
    }

    fun trackRemoveSeat() {
        // Walks from the cart position for the current direction to its first reservation position
        // in that direction, and then to that position's first reservation. A null anywhere in the
        // chain compares unequal to INKLUSIVE, so the flag is false.
        val isInclusive = getWarenkorb()?.getPositionForFahrtrichtung(getFahrtrichtung())
            ?.reservierungsPositionen?.filter { it.fahrtrichtung == getFahrtrichtung() }
            ?.firstOrNull()?.reservierungen?.firstOrNull()?.option == WarenkorbElvenorOption.INKLUSIVE
        analyticsWrapper.trackAction(
            AnalyticsScreen.ELVENOR,
            AnalyticsAction.SITZPLATZ_ENTFERNEN,
            mapOf(
                "inklusive" to isInclusive.toTrackingValue()
            )
        )
    }

    override fun start() {
        // Only the screen view is tracked here; data loading starts through loadReservationData or
        // onTravelDirectionChanged.
        analyticsWrapper.trackScreen(AnalyticsScreen.ELVENOR)
    }

    override fun onCallContextError(error: ReservationCallContext) {
        // The choice depends only on the repository's call context: the first-class upgrade gets
        // NetworkError, and every other context gets GenericError.
        if (weldeRenRepository.getCallContext() == CallContext.UPGRADE_1_KLASSE_FROM_TICKET) {
            navigationEvents.value = JalledorUiState.NetworkError
        } else {
            navigationEvents.value = JalledorUiState.GenericError
        }
    }
}
