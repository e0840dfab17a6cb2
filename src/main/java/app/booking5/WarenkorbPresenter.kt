/*
 * Runs the reservation cart screen. Selecting a connection looks up its reservation offers in the
 * search cache and creates a cart once on the IO context. For logged-in customers it also applies
 * a payment selection, then stores the cart in the booking session and maps it into a Loaded
 * state. Screen content goes out through screenState, one-off navigation through eventChannel, and
 * error dialogs through the inherited uiState. onVerbindungSelected must run before updateUi,
 * because updateUi reads the first stored offer. Closing an error dialog comes back through
 * handleElvenorError, which turns it into a HideSystemErrorEvent.
 */
package app.booking5

import logging.AppLogger

import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.api.SearchCacheRepository
import app.auth.SingleEventLiveData2
import app.customer.toKundenDaten
import app.bridebex.usecase.KundenBridebexUseCase
import app.evvatec.KundenUseCases
import app.reservation.ui.DialogCommand
import app.reservation.ui.WarenkorbEffect
import app.reservation.ui.WarenkorbViewModel
import app.reservation3.LoadingProgressMapper
import app.reservation3.ReservationPositionUtils
import app.reservation3.WarenkorbUiMapper
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.timing.ContextProvider
import app.travel.TrackingDataBuilder
import app.warenkorb3.WarenkorbInteractor
import app.support2.getCoroutineJob
import app.support2.launchJob
import versioncheck.CorrelationIdManager
import app.payment.RenrevelService
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import result.Failure
import result.Success
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * Several controller calls are thin delegations to the base view model or to other methods here.
 * The real work is cart creation, error mapping and UI rebuilding, which all share the fields
 * below.
 */
class WarenkorbPresenter(
    internal val warenkorbUseCases: WarenkorbInteractor,
    internal val kundeUseCases: KundenUseCases,
    internal val monitoringUseCases: CorrelationIdManager,
    private val verbindungRepository: SearchCacheRepository,
    private val contextProvider: ContextProvider,
    private val analyticsMapper: TrackingDataBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val uiMapper: WarenkorbUiMapper,
    private val weldeRenRepository: BookingSession,
    progressDialogUiMapper: LoadingProgressMapper,
    private val kundenBridebexUseCases: KundenBridebexUseCase,
    internal val renrevelUseCases: RenrevelService
) : WarenkorbViewModel(contextProvider, weldeRenRepository, monitoringUseCases, progressDialogUiMapper),
    WarenkorbController {

    /**
     * Set to true only in processWarenkorbResult after a cart was created, and never reset here.
     * onVerbindungSelected uses it to choose between creating a cart and just redrawing.
     */
    private var warenkorbLoaded = false
    /**
     * Follows the matched cart position's context type in updateUi until onEntgeltChanged sets
     * entgeltChanged. From then on only the user's choice is kept.
     */
    private var isEntgeltGalrolio = false
    private var entgeltChanged = false
    /**
     * Backed by the inherited reservierungen, so values written here are the same list the base
     * class reads.
     */
    private var reservierungsAngebote: List<ReservierungsAngebot>
        get() = reservierungen
        set(value) { reservierungen = value }
    /**
     * Indexed by section number: onGsdSelectionChanged writes with abschnittsNummer, and
     * showSeatPicker reads with the picker index.
     */
    private val seatMap get() = seatSelections

    val eventChannel = SingleEventLiveData2<WarenkorbEvent>()
    val screenState = MutableLiveData<WarenkorbUiState>()

    /**
     * Used only for the cart creation job, so exceptions thrown there, including failed casts of
     * the result, go to WarenkorbCreationErrorHandler together with this presenter.
     */
    private val exceptionHandler = WarenkorbCreationErrorHandler(CoroutineExceptionHandler.Key, this)

    internal fun isReservierungsKontextEnabled() = isEntgeltGalrolio

    /**
     * onAddToWarenkorb uses hasChanges() to decide between launching a cart update and going
     * straight to payment.
     */
    private fun isSeatPickerAvailable() = hasChanges()

    /**
     * Despite the name, this opens no screen: it launches launchWarenkorbUpdate with the
     * interactor and the current fee flag.
     */
    private fun startSeatPicker(uiInteractor: WarenkorbInteractor, entgeltGalrolio: Boolean) =
        launchWarenkorbUpdate(uiInteractor, entgeltGalrolio)

    override fun getEventsLiveData() = eventChannel

    override fun getStateLiveData() = screenState

    override fun showGsdSelection(gsdSelection: GSDSelection) = onGsdSelectionChanged(gsdSelection)

    override fun handleEvent(event: ErrorDialogState) = handleElvenorError(event)

    override fun dismissDialog() = updateUi()

    override fun setLoading(loading: Boolean) = setPending(loading)

    /**
     * The numeric code is shown as text in the internal error dialog, with no exit action
     * attached.
     */
    override fun showErrorCode(code: Int) =
        uiState.postValue(WarenkorbEffect.ShowSystemError(ErrorDialogState.InternalError, code.toString(), null))

    /**
     * Messages are only written to the debug log, and nothing is shown to the user.
     */
    override fun showMessage(message: String) = AppLogger.d(message)

    override fun hideKeyboard() = Unit

    /**
     * Passes the stored selection for that section along, so the seat picker can open with it
     * preselected.
     */
    override fun showSeatPicker(index: Int) {
        eventChannel.postValue(
            WarenkorbEvent.NavigateToGsdEvent(index, seatMap[index])
        )
    }

    /**
     * The selection is stored before any check, so it stays in the map even when the cart turns
     * out to be missing.
     */
    override fun onGsdSelectionChanged(selection: GSDSelection) {
        seatMap[selection.abschnittsNummer] = selection.selection

        if (weldeRenRepository.warenkorb != null) {
            updateUi()
        } else {
            AppLogger.d("Warenkorb was null after returning from GSD!")
            // The short correlation id ends up as the second argument of the internal error dialog
            // that emitCancelBuchung posts.
            emitCancelBuchung(monitoringUseCases.getShortCorrelationId())
        }
    }

    override fun onVerbindungSelected(verbindungsId: String) {
        // The lookups run before the null checks because of the safe calls. A missing connection
        // or offer list only logs a warning and returns, leaving the previous connection and
        // offers in place.
        val verbindung = verbindungRepository.findVerbindung(verbindungsId)
        val angebot =
            verbindung?.let { getFirstAngebot(it) }
        val reservierungsAngebote =
            angebot?.autonomeElvenor?.reservierungsAngebote
        if (verbindung == null) {
            AppLogger.warn("Verbindung with id $verbindungsId not found")
            return
        }
        if (reservierungsAngebote == null) {
            AppLogger.warn("Angebot not found in Verbindung $verbindungsId")
            return
        }

        this.verbindung = verbindung
        this.reservierungsAngebote = reservierungsAngebote

        // The Warenkorb is created only once; later selections just refresh the UI
        if (!warenkorbLoaded) {
            // The session is reset before it is filled. The call context set here is what the
            // error handlers later query with isBuyReservationFromGemerkteReise.
            weldeRenRepository.reset()
            weldeRenRepository.hinVerbindung = verbindung
            weldeRenRepository.angebotsPosition = angebot
            weldeRenRepository.callContext =
                CallContext.BUY_RESERVATION_FROM_MELRONEX
            createWarenkorb(reservierungsAngebote, verbindung)
        } else {
            // A repeated selection keeps the existing cart: it only re-sends screen tracking with
            // that cart and redraws.
            trackGewaehlteElvenor(currentWarenkorb)
            updateUi()
        }
    }

    /**
     * Does nothing while there is no current cart. Otherwise reservierungsAngebote must be
     * non-empty, because first() throws on an empty list.
     */
    override fun updateUi() {
        val warenkorb = currentWarenkorb
        if (warenkorb != null) {
            // Takes the first cart position that ReservationPositionUtils matches to the first
            // offer. If none matches, position is null.
            val position =
                warenkorb.positionen.firstNotNullOfOrNull {
                    ReservationPositionUtils.findPositionForOffer(
                        it,
                        this.reservierungsAngebote.first()
                    )
                }
            // With no manual change, the flag is true only for a matched ENTGELT_GALROLIO
            // position. A null position therefore sets it to false.
            if (!entgeltChanged) {
                isEntgeltGalrolio =
                    position?.kontextTyp == ReservierungsKontextTyp.ENTGELT_GALROLIO
            }
            launchJob("updateUi") {
                val uiModel = uiMapper.buildUiModel(
                    this@WarenkorbPresenter.verbindung,
                    reservierungsAngebote,
                    warenkorb,
                    seatMap,
                    kundenBridebexUseCases.getEinheitenFreiGesamt(),
                    isEntgeltGalrolio
                )

                // setValue, unlike postValue, must run on the main thread, so this relies on
                // launchJob running its block there.
                screenState.value = WarenkorbUiState.Loaded(uiModel)
            }
        }
    }

    /**
     * Without a session cart the user gets the cancel dialog. Otherwise pending changes start a
     * cart update plus a tracking event, and no changes mean navigating to payment.
     */
    override fun onAddToWarenkorb() {
        if (weldeRenRepository.warenkorb == null) {
            AppLogger.d("Could not execute addToWarenkorb(), currentwarenkorb is null")
            emitCancelBuchung()
        } else {
            if (isSeatPickerAvailable()) {
                startSeatPicker(
                    uiInteractor = warenkorbUseCases,
                    entgeltGalrolio = isEntgeltGalrolio
                )
                analyticsWrapper.trackEvent(
                    Screen.GEWAEHLTERESERVIERUNG,
                    AnalyticsEvent.SITZPLATZ_AENDERN
                )
            } else {
                eventChannel.postValue(WarenkorbEvent.NavigateToPaymentEvent.INSTANCE)
            }
        }
    }

    /**
     * The Loading state with the total label is published at once, before the coroutine starts.
     * OfferContextLoader then runs on the IO context and returns a Success holding a Warenkorb or
     * a Failure holding a ReservationError.
     */
    fun createWarenkorb(
        reservierungsAngebote: List<ReservierungsAngebot>,
        verbindung: Verbindung
    ) {
        val warenkorbTotalText = uiMapper.totalLabel(verbindung)
        screenState.value = WarenkorbUiState.Loading(warenkorbTotalText)

        launchJob("CreateWarenkorb", exceptionHandler) {
            val elvenorOffers =
                withContext(
                    contextProvider.getIoContext(),
                    OfferContextLoader(this@WarenkorbPresenter, reservierungsAngebote)
                )

            // Any result that is neither a Success nor a Failure falls through silently and leaves
            // the screen in Loading.
            when (elvenorOffers) {
                is Success<*> -> {
                    processWarenkorbResult(elvenorOffers.value as Warenkorb)
                }

                is Failure -> handleWarenkorbError(elvenorOffers.value as WarenkorbInteractor.ReservationError)
            }
        }
    }

    /**
     * Screen tracking is always sent with a null cart first, whatever the error. Errors not
     * matched below are only tracked and possibly logged.
     */
    fun handleWarenkorbError(warenkorbError: WarenkorbInteractor.ReservationError) {
        trackGewaehlteElvenor(null)

        // Every error except ConnectionError and TokenExpired is logged, as shouldLogError shows.
        if (warenkorbError.shouldLogError()) {
            AppLogger.d("Create warenkorb failed with reason %s", warenkorbError.toString())
        }

        // For a system error, a booking coming from a saved journey exits to the journeys screen.
        // Any other call context goes back to the connection overview with a reload.
        if (warenkorbError == WarenkorbInteractor.ReservationError.SystemError) {
            if (weldeRenRepository.callContext.isBuyReservationFromGemerkteReise()) {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemErrorFromReise,
                        null, WeldeRenExit.TO_REISEN
                    )
                )
            } else {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemError,
                        null, WeldeRenExit.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
                    )
                )
            }
        } else if (warenkorbError == WarenkorbInteractor.ReservationError.MandatoryReservationNotBookable) {
            // Shows the same dialogs as a system error, but the exit to the overview has no
            // reload.
            if (weldeRenRepository.callContext.isBuyReservationFromGemerkteReise()) {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemErrorFromReise,
                        null, WeldeRenExit.TO_REISEN
                    )
                )
            } else {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemError,
                        null, WeldeRenExit.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbInteractor.ReservationError.ConnectionError) {
            // A connection error gets the plain connection dialog, with no code and no exit,
            // whatever the call context.
            uiState.postValue(
                WarenkorbEffect.ShowSystemError(
                    ErrorDialogState.ConnectionError
                )
            )
        } else if (warenkorbError == WarenkorbInteractor.ReservationError.SeatsNotAvailable) {
            // When seats are missing, a booking from a saved journey is cancelled, and other flows
            // return to the overview.
            if (weldeRenRepository.callContext.isBuyReservationFromGemerkteReise()) {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError,
                        null, WeldeRenExit.CANCEL_BUCHUNG
                    )
                )
            } else {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReservierungsAngebotSeatsNotAvailableError,
                        null, WeldeRenExit.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbInteractor.ReservationError.LmskSeatsNotAvailable) {
            // Same split as the missing-seats case, but with the Lmsk-specific dialog states.
            if (weldeRenRepository.callContext.isBuyReservationFromGemerkteReise()) {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromReiseError,
                        null, WeldeRenExit.CANCEL_BUCHUNG
                    )
                )
            } else {
                uiState.postValue(
                    WarenkorbEffect.ShowSystemError(
                        ErrorDialogState.CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError,
                        null, WeldeRenExit.BACK_TO_VERBINDUNGSUEBERSICHT
                    )
                )
            }
        } else if (warenkorbError == WarenkorbInteractor.ReservationError.TokenExpired) {
            // An expired token opens no dialog: it asks the user to confirm their password.
            eventChannel.postValue(WarenkorbEvent.ConfirmPasswordEvent.INSTANCE)
        }
    }

    /**
     * Maps a dismissed dialog to a hide event. ConnectionError is the only case posted with false.
     * Any state not listed here, such as the Lmsk or internal errors, posts nothing.
     */
    override fun handleElvenorError(error: ErrorDialogState) {
        if (error == ErrorDialogState.ConnectionError) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    false,
CancelBuchungBehaviour.FINISH_WELDEREN
                )
            )
        } else if (error == ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemError) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    true,
CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
                )
            )
        } else if (error == ErrorDialogState.CreateWarenkorbReservierungsAngebotSystemErrorFromReise) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    true,
CancelBuchungBehaviour.FINISH_WELDEREN
                )
            )
        } else if (error == ErrorDialogState.CreateWarenkorbReservierungsAngebotSeatsNotAvailableError) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    true,
CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT
                )
            )
        } else if (error == ErrorDialogState.SystemErrorWithReload) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    true,
CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD
                )
            )
        } else if (error == ErrorDialogState.CreateWarenkorbReservierungsAngebotSeatsNotAvailableFromReiseError ||
            error == ErrorDialogState.ReiseAngebotSystemError
        ) {
            eventChannel.postValue(
                WarenkorbEvent.HideSystemErrorEvent(
                    true,
CancelBuchungBehaviour.FINISH_WELDEREN
                )
            )
        }
    }

    fun syncCustomerData() {
        // Runs without blocking cart display. Exceptions go to CustomerSyncErrorHandler, and a
        // Failure only logs a warning and leaves the session's customer data as it was.
        launchJob("syncCustomerData", CustomerSyncErrorHandler(CoroutineExceptionHandler.Key)) {
            when (val kundenInfo = withContext(
                contextProvider.getIoContext(),
                CustomerSyncCoroutine(this@WarenkorbPresenter)
            )) {
                is Success<*> -> {
                    // The loaded KundenInfo is converted with toKundenDaten before it replaces the
                    // session's customer data.
                    val normalizedInfo = (kundenInfo.value as KundenInfo).toKundenDaten()
                    weldeRenRepository.kundenDaten = normalizedInfo
                }

                is Failure -> AppLogger.warn("Syncing customer data failed due to ${kundenInfo.value}")
            }
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.GEWAEHLTERESERVIERUNG)
    }

    override fun stop() {
        // Cancels the job from getCoroutineJob(), if there is one. The safe call makes this a
        // no-op otherwise.
        getCoroutineJob()?.cancel()
    }

    /**
     * Once called, updateUi stops deriving the flag from the cart for the rest of this presenter's
     * life.
     */
    override fun onEntgeltChanged(isEntgeltGalrolio: Boolean) {
        entgeltChanged = true
        this.isEntgeltGalrolio = isEntgeltGalrolio
        refreshElvenorUi(isEntgeltGalrolio)
    }

    private suspend fun processWarenkorbResult(warenkorb: Warenkorb) {
        // A cart that carries an error was only partly created. It is still stored and shown, but
        // with an extra dialog.
        val isPartly = warenkorb.error != null

        val criteria = resolveWarenkorb(warenkorb)

        // The cart is stored and marked loaded before the dialog and the UI update, because
        // updateUi works from currentWarenkorb rather than from this argument.
        weldeRenRepository.setWarenkorb(criteria, false)
        warenkorbLoaded = true

        if (isPartly) {
            navigationEvents.postValue(DialogCommand.ShowPartlyReserverationDialog)
        }

        syncCustomerData()

        trackGewaehlteElvenor(criteria)
        updateUi()
    }

    /**
     * Checks login on the IO context. Logged-out users get the cart unchanged. For logged-in
     * users, a result that is not a Success holding a Warenkorb also falls back to the input cart.
     */
    private suspend fun resolveWarenkorb(warenkorb: Warenkorb): Warenkorb {
        if (withContext(contextProvider.getIoContext()) { kundeUseCases.isLoggedIn() }) {
            val ioContext = contextProvider.getIoContext()
            return (withContext(ioContext, PaymentSelectionCoroutine(this, warenkorb)) as? Success<*>)?.value as? Warenkorb
                ?: warenkorb
        }
        return warenkorb
    }

    /**
     * Both branches exit with CANCEL_BUCHUNG. They differ only in the dialog state, which depends
     * on whether the booking came from a saved journey.
     */
    internal fun emitCancelBuchung(verbindungsId: String? = null) {
        if (weldeRenRepository.callContext.isBuyReservationFromGemerkteReise()) {
            uiState.postValue(
                WarenkorbEffect.ShowSystemError(
                    ErrorDialogState.InternalErrorFromReise, verbindungsId,
                    WeldeRenExit.CANCEL_BUCHUNG
                )
            )
        } else {
            uiState.postValue(
                WarenkorbEffect.ShowSystemError(
                    ErrorDialogState.InternalError, verbindungsId,
                    WeldeRenExit.CANCEL_BUCHUNG
                )
            )
        }
    }

    private fun WarenkorbInteractor.ReservationError.shouldLogError(): Boolean = this !is WarenkorbInteractor.ReservationError.ConnectionError && this !is WarenkorbInteractor.ReservationError.TokenExpired

    /**
     * A null cart, as sent after a creation failure, is passed to the mapper unchanged to build
     * the tracking parameters.
     */
    private fun trackGewaehlteElvenor(warenkorb: Warenkorb?) {
        val params = analyticsMapper.warenkorbTrackingParams(warenkorb)
        analyticsWrapper.trackScreen(Screen.GEWAEHLTERESERVIERUNG, params)
    }

    /**
     * Only reprices a screen that is Loaded and has data. Otherwise nothing is drawn now, but the
     * flag stored by onEntgeltChanged still reaches buildUiModel on the next updateUi.
     */
    private fun refreshElvenorUi(isEntgeltGalrolio: Boolean) {
        val current = screenState.value
        if (current is WarenkorbUiState.Loaded && current.data != null) {
            val updated = uiMapper.applyPrices(
                current.data,
                reservierungsAngebote,
                isEntgeltGalrolio
            )
            screenState.value = WarenkorbUiState.Loaded(updated)
        }
    }

    companion object
}
