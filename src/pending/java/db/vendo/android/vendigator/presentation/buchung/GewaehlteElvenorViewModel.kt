/*
 * Drives a seat-reservation booking screen. Selecting a connection stores it in the shared
 * booking-flow repository, then creates a warenkorb on the IO context; for logged-in customers a
 * booking is also created. The result is stored, customer data is synced, analytics are tracked
 * and the warenkorb is mapped into UI state. Failures become dialog events chosen by error type
 * and call context, and the dialog outcomes come back through onReservationError as Finish
 * navigation events. The warenkorbCreated flag makes the first successful selection create the
 * warenkorb, while later ones only re-track and re-render.
 */
package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.LiveData
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.firstAngebot
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.presentation.reservation.BaseReservationViewModel
import db.vendo.android.vendigator.presentation.reservation.ReservationMessage
import db.vendo.android.vendigator.presentation.reservation.ReservationNavigation
import launcher.ScopeLauncher
import kunde.KundeUseCases
import bridebex.KundenBridebexUseCases
import logging.AppLogger as ErrorLogger
import tracking.AnalyticsMapper
import app.timing.ContextProvider
import monitoring.MonitoringUseCases
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import renrevel.RenrevelUseCases
import events.NavigationEventLiveData
import mapper.PositionMapper
import mapper.ProgressDialogUiMapper
import mapper.UiMapper
import elvenor.ReservationAction
import elvenor.ReservationCallbacks
import elvenor.ReservationTarget
import kundendaten.KundenInfoMapper
import einkauf.WarenkorbUseCases
import repository.BuchungsFlowRepository
import repository.VerbindungRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import fehler.ReservationError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * progressDialogUiMapper is not kept as a property; it is only handed on to
 * BaseReservationViewModel together with the context provider, repository and monitoring use
 * cases.
 */
class GewaehlteElvenorViewModel(
    internal val warenkorbUseCases: WarenkorbUseCases,
    internal val kundeUseCases: KundeUseCases,
    internal val monitoringUseCases: MonitoringUseCases,
    private val verbindungRepository: VerbindungRepository,
    internal val contextProvider: ContextProvider,
    private val analyticsMapper: AnalyticsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val uiMapper: UiMapper,
    internal val weldeRenRepository: BuchungsFlowRepository,
    progressDialogUiMapper: ProgressDialogUiMapper,
    internal val kundenBridebexUseCases: KundenBridebexUseCases,
    internal val renrevelUseCases: RenrevelUseCases,
) : BaseReservationViewModel(contextProvider, weldeRenRepository, monitoringUseCases, progressDialogUiMapper), ReservationCallbacks {

    override val navigationEvents: NavigationEventLiveData = NavigationEventLiveData()
    /**
     * Holds a Header state as soon as a booking starts, then Content states once a warenkorb has
     * been mapped; refreshPreise reads the current value back from here.
     */
    override val uiState: LiveData<BuchungUiState> = LiveData<BuchungUiState>()
    /**
     * Set to true only in processWarenkorb, after the warenkorb is stored, and never reset here,
     * so every later call to onVerbindungSelected skips warenkorb creation.
     */
    private var warenkorbCreated = false
    /**
     * Passed only to the CreateWarenkorb launch in startBuchung; the customer sync uses its own
     * SyncErrorHandler.
     */
    private val bookingErrorHandler =
        BookingErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Turns the error behind a confirmed dialog into a Finish event. Only Abschliessen finishes
     * without cancelling the booking. Zurueck and ZurueckMitReload lead to the same reload target.
     * Any error not listed falls into the empty else branch and emits nothing.
     */
    override fun onReservationError(error: ReservationError) = when (error) {
        ReservationError.Abschliessen -> navigationEvents.o(
            ReservationEvent.Finish(
                cancelBuchung = false,
                reservationTarget = ReservationTarget.FINISH_WELDEREN
            )
        )
        ReservationError.Zurueck -> navigationEvents.o(
            ReservationEvent.Finish(
                cancelBuchung = true,
                reservationTarget = ReservationTarget.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
            )
        )
        ReservationError.ZuReisen -> navigationEvents.o(
            ReservationEvent.Finish(
                cancelBuchung = true,
                reservationTarget = ReservationTarget.FINISH_WELDEREN
            )
        )
        ReservationError.ZurueckOhneReload -> navigationEvents.o(
            ReservationEvent.Finish(
                cancelBuchung = true,
                reservationTarget = ReservationTarget.BACK_TO_VERBINDUNGSUEBERSICHT
            )
        )
        ReservationError.ZurueckMitReload -> navigationEvents.o(
            ReservationEvent.Finish(
                cancelBuchung = true,
                reservationTarget = ReservationTarget.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
            )
        )
        ReservationError.StornierenBuchung, ReservationError.Beenden ->
            navigationEvents.o(
                ReservationEvent.Finish(
                    cancelBuchung = true,
                    reservationTarget = ReservationTarget.FINISH_WELDEREN
                )
            )
        else -> {
        }
    }

    /**
     * Both lookups can fail: an unknown id only logs a warning, and a connection whose first offer
     * or its reservation offers are missing also only warns. In either case no state or UI
     * changes.
     */
    override fun onVerbindungSelected(verbindungsId: String) {
        val verbindung = verbindungRepository.getVerbindungen()[verbindungsId]
        val selectedAngebot = verbindung?.firstAngebot
        val mappedAngebot = selectedAngebot?.autonomeElvenor?.reservierungsAngebote
        if (verbindung == null) {
            ErrorLogger.warn("Verbindung with id $verbindungsId not found")
        } else if (mappedAngebot == null) {
            ErrorLogger.warn("Angebot not found in Verbindung $verbindungsId")
        } else {
            // Connection and offers are stored in the base class on every valid selection, before
            // the branch, so updateUi below already sees the new values.
            setVerbindung(verbindung)
            setReservierungsAngebot(mappedAngebot)
            if (!warenkorbCreated) {
                // The repository is reset first, then given the selected connection, the offer and
                // the BUY_RESERVATION_FROM_MELRONEX call context before the warenkorb task starts.
                weldeRenRepository.reset()
                weldeRenRepository.setSelectedVerbindung(verbindung)
                weldeRenRepository.setSelectedAngebot(selectedAngebot)
                weldeRenRepository.setCallContext(
                    CallContext.BUY_RESERVATION_FROM_MELRONEX
                )
                startBuchung(
                    reservierungsAngebote = mappedAngebot,
                    verbindung = verbindung
                )
            } else {
                // A warenkorb already exists, so the current one is tracked again and re-rendered
                // against the newly stored connection and offers.
                trackWarenkorb(getCurrentWarenkorb())
                updateUi()
            }
        }
    }

    /**
     * Needs a warenkorb in the repository. In edit mode the warenkorb is updated and a seat-change
     * action is tracked; otherwise the screen simply closes. Without a warenkorb the error is
     * logged and the cancel dialog is shown.
     */
    override fun onAddToWarenkorb() {
        if (weldeRenRepository.getWarenkorb() != null) {
            if (isEditMode()) {
                updateWarenkorb(warenkorbUseCases, getAreReservationsMandatory())
                analyticsWrapper.trackAction(
                    AnalyticsScreen.GEWAEHLTERESERVIERUNG,
                    AnalyticsAction.SITZPLATZ_AENDERN
                )
            } else {
                navigationEvents.o(ReservationEvent.Close)
            }
        } else {
            ErrorLogger.error("Could not execute addToWarenkorb(), currentwarenkorb is null")
            openCancelDialog()
        }
    }

    /**
     * The call context picks the dialog: GemerkteStornieren for a purchase from a saved trip,
     * VerbindungStornieren otherwise. Both use CANCEL_BUCHUNG. particularObjectReplace is passed
     * through unchanged, for example the trace id from onGsdSelected.
     */
    internal fun openCancelDialog(particularObjectReplace: String? = null) {
        if (weldeRenRepository.getCallContext().isBuyReservationFromGemerkteReise()) {
            getDialogEvents().o(
                ReservationNavigation.Navigate(
                    error = ReservationError.GemerkteStornieren,
                    particularObject = particularObjectReplace,
                    action = ReservationAction.CANCEL_BUCHUNG
                )
            )
        } else {
            getDialogEvents().o(
                ReservationNavigation.Navigate(
                    error = ReservationError.VerbindungStornieren,
                    particularObject = particularObjectReplace,
                    action = ReservationAction.CANCEL_BUCHUNG
                )
            )
        }
    }

    /**
     * Starts the Buchungflow
     */
    fun startBuchung(reservierungsAngebote: List<ReservierungsAngebot>, verbindung: Verbindung) {
        // The header is emitted synchronously, so it shows while the warenkorb is still loading in
        // the background.
        val newHeader = uiMapper.mapHeader(verbindung = verbindung)
        uiState.o(BuchungUiState.Header(verbindungsHeader = newHeader))

        // Runs under the CREATE_WARENKORB_TASK key with bookingErrorHandler. LoadReservationsTask
        // runs on the IO context, and its result is dispatched back here: success to
        // processWarenkorb, failure to handleWarenkorbError.
        ScopeLauncher.launch(this, CREATE_WARENKORB_TASK, bookingErrorHandler) {
            val createWarenkorbTask = LoadReservationsTask(
                viewModel = this@GewaehlteElvenorViewModel,
                reservierungsAngebot = reservierungsAngebote
            )
            val result = withContext(contextProvider.io(), createWarenkorbTask)
            when (result) {
                is ResultSuccess -> processWarenkorb(result.value)
                is ErrorResult -> handleWarenkorbError(result.error)
            }
        }
    }

    /**
     * Called when the GSD Screen finishes
     */
    override fun onGsdSelected(selection: GSDSelection) {
        // The selection is stored by section number in the base-class map. onSitzplatzSelected
        // reads the same map, so reopening a section passes back its earlier selection.
        getAbschnittsNummern()[selection.abschnittsNummer] = selection.selection
        if (weldeRenRepository.getWarenkorb() != null) {
            updateUi()
        } else {
            ErrorLogger.error("Warenkorb was null after returning from GSD!")
            openCancelDialog(monitoringUseCases.getTraceId())
        }
    }

    /**
     * The visibility is stored first, then the current Content is re-mapped with it.
     */
    override fun onPreisVisibilityChanged(isVisible: Boolean) {
        setPreisVisible(isVisible)
        refreshPreise(isVisible = isVisible)
    }

    override fun onSitzplatzSelected(intPosition: Int) {
        navigationEvents.o(
            ReservationEvent.SelectCarriage(
                abschnittsNummer = intPosition,
                selection = getAbschnittsNummern()[intPosition]
            )
        )
    }

    private fun refreshPreise(isVisible: Boolean) {
        (uiState.e() as? BuchungUiState.Content)?.value?.let {
            val viewState = uiMapper.mapPreisVisibility(
                reservierungsDetails = it,
                angebot = getReservierungsAngebot(),
                isVisible = isVisible
            )
            uiState.o(BuchungUiState.Content(value = viewState))
        }
    }

    internal suspend fun processWarenkorb(warenkorb: Warenkorb) {
        // The error flag is read from the warenkorb as created, before ensureWarenkorb may replace
        // it with the booking result.
        val warenkorbHasErrors = warenkorb.error != null
        val updatedWarenkorb = ensureWarenkorb(warenkorb)
        // The warenkorb is stored and the flag set before the hint message, tracking and
        // rendering. A failed booking still leaves the unbooked warenkorb stored, and the flow
        // carries on.
        weldeRenRepository.updateWarenkorb(updatedWarenkorb)
        warenkorbCreated = true
        if (warenkorbHasErrors) {
            getMessageEvents().o(ReservationMessage.Hinweis)
        }

        // syncCustomerData only launches its own coroutine, so tracking and updateUi run without
        // waiting for the sync.
        syncCustomerData()

        trackWarenkorb(updatedWarenkorb)

        updateUi()
    }

    // For logged-in customers the booking is created; otherwise the warenkorb is returned unchanged.
    internal suspend fun ensureWarenkorb(warenkorb: Warenkorb): Warenkorb {
        // The login check runs on the IO context. Only for a logged-in customer is
        // CreateBookingAction run, and its outcome is written into the repository as the SUCCESS
        // or FAILURE booking status.
        val isCustomerLoggedIn = withContext(contextProvider.io()) {
            kundeUseCases.isLoggedIn()
        }
        return if (isCustomerLoggedIn) {
            val createBookingTask = CreateBookingAction(
                viewModel = this@GewaehlteElvenorViewModel,
                warenkorb = warenkorb
            )
            val result = withContext(contextProvider.io(), createBookingTask)
            when (result) {
                is ResultSuccess -> {
                    reportBookingSuccess()
                    result.value
                }
                else -> {
                    reportBookingFailure()
                    warenkorb
                }
            }
        } else {
            warenkorb
        }
    }

    /**
     * Tracking is sent with a null warenkorb, and the error is logged unless it is Cancelled or
     * Unknown. Each known error then picks a dialog, usually split by call context. For example,
     * NotBuyable on a saved-trip purchase shows StornierenBuchung; if confirmed,
     * onReservationError emits Finish with cancelBuchung true and FINISH_WELDEREN. Unknown skips
     * the dialog and navigates back directly.
     */
    fun handleWarenkorbError(warenkorbError: WarenkorbUseCases.WarenkorbError) {
        trackWarenkorb(null)
        if (warenkorbError.shouldLogError()) {
            ErrorLogger.error("Create warenkorb failed with reason %s", warenkorbError.toString())
        }
        if (warenkorbError == WarenkorbUseCases.WarenkorbError.Outdated) {
            // Outdated and InvalidVerbindung show the same dialogs; they differ only in the
            // non-saved-trip case, where Outdated returns to the overview with a reload.
            if (weldeRenRepository.getCallContext().isBuyReservationFromGemerkteReise()) {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.ZuReisen,
                        action = ReservationAction.TO_REISEN
                    )
                )
            } else {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.Zurueck,
                        action = ReservationAction.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
                    )
                )
            }
        } else if (warenkorbError == WarenkorbUseCases.WarenkorbError.InvalidVerbindung) {
            if (weldeRenRepository.getCallContext().isBuyReservationFromGemerkteReise()) {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.ZuReisen,
                        action = ReservationAction.TO_REISEN
                    )
                )
            } else {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.Zurueck,
                        action = ReservationAction.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbUseCases.WarenkorbError.Cancelled) {
            // Cancelled is the only case here that shows a dialog without an action.
            getDialogEvents().o(
                ReservationNavigation.Navigate(
                    error = ReservationError.Abschliessen
                )
            )
        } else if (warenkorbError == WarenkorbUseCases.WarenkorbError.NotBuyable) {
            if (weldeRenRepository.getCallContext().isBuyReservationFromGemerkteReise()) {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.StornierenBuchung,
                        action = ReservationAction.CANCEL_BUCHUNG
                    )
                )
            } else {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.ZurueckOhneReload,
                        action = ReservationAction.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbUseCases.WarenkorbError.Unavailable) {
            if (weldeRenRepository.getCallContext().isBuyReservationFromGemerkteReise()) {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.StornierenVerbindung,
                        action = ReservationAction.CANCEL_BUCHUNG
                    )
                )
            } else {
                getDialogEvents().o(
                    ReservationNavigation.Navigate(
                        error = ReservationError.ZurueckVerbindung,
                        action = ReservationAction.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbUseCases.WarenkorbError.Unknown) {
            navigationEvents.o(ReservationEvent.Back)
        }
    }

    /**
     * Check if an error is worth logging. Cancelled and Unknown errors are not logged.
     */
    private fun WarenkorbUseCases.WarenkorbError.shouldLogError(): Boolean {
        // Decides only the log line in handleWarenkorbError; the navigation for Cancelled and
        // Unknown still happens.
        return when (this) {
            is WarenkorbUseCases.WarenkorbError.Cancelled -> false
            is WarenkorbUseCases.WarenkorbError.Unknown -> false
            else -> true
        }
    }

    private fun reportBookingSuccess() {
        weldeRenRepository.setBookingStatus(BuchungsFlowRepository.Status.SUCCESS)
    }

    private fun reportBookingFailure() {
        weldeRenRepository.setBookingStatus(BuchungsFlowRepository.Status.FAILURE)
    }

    override fun updateUi() {
        // Nothing is rendered until a current warenkorb exists.
        val warenkorb = getCurrentWarenkorb() ?: return
        // Only the first position that maps to a reservation position decides the
        // Entgelt-Galrolio flag; with no such position the flag becomes false.
        val firstNotNullOfOrNull = warenkorb.positionen.firstNotNullOfOrNull { position ->
            PositionMapper.toReservierungsPosition(
                position = position,
                reservierungsAngebot = getReservierungsAngebot().first()
            )
        }
        setEntgeltGalrolio(firstNotNullOfOrNull?.kontextTyp == ReservierungsKontextTyp.ENTGELT_GALROLIO)
        // The content mapping is launched because it counts the customer's Bridebex; the flag
        // above is already set synchronously.
        ScopeLauncher.launch(this, "updateUi") {
            // The warenkorb is captured before the launch, but the connection, offers, section map
            // and mandatory flag are read when the coroutine runs.
            val gewaehlteElvenor = uiMapper.mapContent(
                connection = getVerbindung(),
                angebot = getReservierungsAngebot(),
                warenkorb = warenkorb,
                abschnittNumbers = getAbschnittsNummern(),
                useCase = getAreReservationsMandatory(),
                vorhandeneBridebex = kundenBridebexUseCases.countBridebex()
            )
            uiState.o(
                BuchungUiState.Content(
                    value = gewaehlteElvenor
                )
            )
        }
    }

    override fun start() {
        // Only records the screen view; warenkorb data is tracked separately through
        // trackWarenkorb.
        analyticsWrapper.trackScreen(AnalyticsScreen.GEWAEHLTERESERVIERUNG)
    }

    override fun stop() {
        // Cancels the job that ScopeLauncher holds for this view model, if there is one.
        ScopeLauncher.getJob(this)?.cancel()
    }

    fun syncCustomerData() {
        // Runs under the SYNC_CUSTOMER key with its own error handler. On success the mapped
        // customer info is stored in the repository; a failed sync only logs a warning and leaves
        // the booking flow unchanged.
        ScopeLauncher.launch(this, SYNC_CUSTOMER, handler = SyncErrorHandler(CoroutineExceptionHandler.Key)) {
            val result = withContext(
                contextProvider.io(),
                SyncCustomerAction(this@GewaehlteElvenorViewModel)
            )
            if (result is ResultSuccess) {
                weldeRenRepository.setKunde(
                    KundenInfoMapper.mapKundenInfo(
                        result.value
                    )
                )
            }
            if (result is ErrorResult) {
                ErrorLogger.warn("Syncing customer data failed due to ${result.error}")
            }
        }
    }

    private fun trackWarenkorb(warenkorb: Warenkorb?) {
        // A null warenkorb, as sent from handleWarenkorbError, is handed to the mapper as is, so
        // failed creations are tracked on the same screen.
        val trackingMap = analyticsMapper.mapWarenkorb(
            warenkorb = warenkorb
        )
        analyticsWrapper.trackScreen(
            AnalyticsScreen.GEWAEHLTERESERVIERUNG,
            trackingMap
        )
    }

    /**
     * Keys that name the launched coroutines, one for the customer sync and one for warenkorb
     * creation.
     */
    companion object {
        private const val SYNC_CUSTOMER = "syncCustomerData"
        private const val CREATE_WARENKORB_TASK = "CreateWarenkorb"
    }
}
