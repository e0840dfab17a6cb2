/*
 * Drives the checkout offer screen. It takes the selected connections and offer position from the
 * shared BookingSession. When a reservation is required and no position is stored, it first
 * fetches the position through an offer recon. It then creates a Warenkorb in a background job and
 * maps everything into a DisplayOffer for uiState. Results and failures become NavigationEvent
 * values handed to navigationEvents.o, or AppEvent values for navigator.o, and error dialogs are
 * chosen by call context. The session repository keeps the Warenkorb, selections and position
 * across screens, while the ViewModel keeps copies plus the Hin/Rück tab. onResume and
 * navigateToUpsell throw, and selectReservierungsAngebot finds nothing, until a load has set
 * angebotsPosition.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.SearchCacheRepository
import app.api.ViewStateHolder
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.basket.model.OptionTileUiModel
import app.booking.details.Direction
import app.briroto.PelteLinRepository
import app.bridebex.usecase.KundenBridebexUseCase
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.payment.RenrevelService
import result.Result
import result.Failure
import result.Success
import result.getOrNull
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.getJob
import app.support2.launchJob
import app.timing.ContextProvider
import app.travel.PeltelinMapper
import app.travel.TrackingDataBuilder
import app.checkout.KundenDatenForms
import app.elvenor.CartUiMapper
import app.warenkorb3.WarenkorbInteractor
import app.buchung.BuchungsParameterValidator
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.firstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.angebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteHin
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngeboteRueck
import db.vendo.android.vendigator.domain.model.beldalin.isStreckenzeitkarte
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltBasis
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgelt
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.crossSellBasis
import db.vendo.android.vendigator.domain.model.beldalin.crossSellBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.crossSellTortatraInfo
import db.vendo.android.vendigator.domain.model.beldalin.crossSellReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.crossSellNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.angebotsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.hasTortaTraAngebot
import java.time.Clock
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import domain.errormapping.ConnectionSearchService
import versioncheck.CorrelationIdManager

/**
 * Coroutine scope behaviour is delegated to createPresenterScope(contextProvider). Named jobs are
 * started with launchJob and looked up by name with getJob, and background work runs on
 * contextProvider.background().
 */
class BeldalinViewModel(
    internal val uiMapper: CartUiMapper,
    internal val warenkorbUseCases: WarenkorbInteractor,
    internal val kundeUseCases: KundenUseCases,
    internal val contextProvider: ContextProvider,
    private val analyticsMapper: TrackingDataBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val monitoringUseCases: CorrelationIdManager,
    internal val weldeRenRepository: BookingSession,
    private val verbindungRepository: SearchCacheRepository,
    internal val renrevelUseCases: RenrevelService,
    internal val pelteLinUseCases: PelteLinRepository,
    private val kundenBridebexUseCases: KundenBridebexUseCase,
    internal val beldalinUseCases: ConnectionSearchService,
    internal val reisewunschRepository: ViewStateHolder,
    private val clock: Clock,
) : ViewModel(), Beldalin.ViewModel, PresenterScope by createPresenterScope(contextProvider) {

    companion object {}

    /**
     * Receives AppEvent.AppUpdate from navigateBack when hasOnlyExemptParameters returns false.
     */
    override val navigator = SingleEventLiveData<AppEvent>()
    /**
     * Holds Loading while data loads and DisplayOffer once a model is mapped; showProgress edits a
     * shown DisplayOffer in place.
     */
    override val uiState = MutableLiveData<DisplayState>()
    /**
     * Carries the screen flow's results: navigation targets, error dialogs with optional
     * correlation ids, and password prompts.
     */
    override val navigationEvents = SingleEventLiveData2<NavigationEvent>()

    /**
     * Copied from the session in loadVerbindungAndAngebot once the completeness check passes; the
     * setter is private, so outside code can only read it.
     */
    var hinVerbindung: Verbindung? = null
        private set
    var rueckVerbindung: Verbindung? = null
        private set
    /**
     * Stays null until a load passes the completeness check, and while it is null onResume and
     * navigateToUpsell throw IllegalStateException.
     */
    var angebotsPosition: AngebotsPosition? = null
        private set
    /**
     * Local copy of the Warenkorb, set on the load path when the session already holds one and on
     * every onWarenkorbUpdated. Tracking reads this copy, so it may still be null on early error
     * paths.
     */
    var warenkorb: Warenkorb? = null
        private set

    /**
     * Null for a one-way trip and HIN by default once a Rueckverbindung is loaded. Callers compare
     * it with != RUECK, so null behaves like the Hin tab.
     */
    var hinRueckTabState: Direction? = null

    /**
     * Context element given only to the Warenkorb creation job; the other jobs get their own
     * handler instances.
     */
    private val jobScope: CoroutineContext = WarenkorbExceptionHandler(CoroutineExceptionHandler.Key, this)


    /**
     * The guarded when branch starts the recon fetch only when a reservation is Required and the
     * session has no AngebotsPosition yet. Every other case, including Required with a stored
     * position, loads straight from the session.
     */
    override fun initialize() {
        when (val reservationRequirement = weldeRenRepository.reservationRequirement) {
            is BookingSession.ReservationRequirement.Required if weldeRenRepository.angebotsPosition == null -> {
                loadAngebotByRecon(reservationRequirement)
            }
            else -> {
                loadVerbindungAndAngebot()
            }
        }
    }

    /**
     * Every resume makes sure a cross-sell selection exists and then always emits
     * ToCrossSellTortatraDetails. A selection that no longer matches the session Warenkorb is
     * rebuilt from the current AngebotsPosition.
     */
    override fun onResume() {
        // drop a stale selection that is no longer part of the Warenkorb
        weldeRenRepository.crossSellSelection?.apply {
            if (!isInWarenkorb(weldeRenRepository.warenkorb)) {
                weldeRenRepository.crossSellSelection = null
            }
        }
        if (weldeRenRepository.crossSellSelection == null) {
            // Throws when no AngebotsPosition has been loaded, or when the position lacks the
            // cross-sell basis or Tortatra info. The KombiRueck part may stay null.
            val position = angebotsPosition ?: throw IllegalStateException("AngebotsPosition missing")
            weldeRenRepository.crossSellSelection =
                BookingSession.CrossSellSelection(
                    position.crossSellBasis
                        ?: throw IllegalStateException("BasisReiseAngebot missing"),
                    angebotsPosition?.crossSellBasisKombiRueck,
                    position.crossSellTortatraInfo
                        ?: throw IllegalStateException("CrossSell missing"),
                    position.crossSellReiseAngeboteKontexte,
                    position.crossSellNonOptionalReservierungsAngeboteKontexte
                )
        }
        navigationEvents.o(NavigationEvent.ToCrossSellTortatraDetails)
    }

    /**
     * Mirrors onResume for the upsell flow. A stale UpsellSelection is dropped, and a missing one
     * is rebuilt from angebotsPosition; this throws when the position, its upsell basis or its
     * upsell Entgelt is absent, while the KombiRueck basis may be null.
     */
    override fun navigateToUpsell() {
        // drop a stale selection that is no longer part of the Warenkorb
        weldeRenRepository.upsellSelection?.apply {
            if (!isInWarenkorb(weldeRenRepository.warenkorb)) {
                weldeRenRepository.upsellSelection = null
            }
        }
        if (weldeRenRepository.upsellSelection == null) {
            val position = angebotsPosition ?: throw IllegalStateException("AngebotsPosition missing")
            weldeRenRepository.upsellSelection =
                BookingSession.UpsellSelection(
                    position.upsellEntgeltBasis
                        ?: throw IllegalStateException("BasisReiseAngebot missing"),
                    angebotsPosition?.upsellEntgeltBasisKombiRueck,
                    position.upsellEntgelt
                        ?: throw IllegalStateException("Upsell missing"),
                    position.upsellEntgeltReiseAngeboteKontexte,
                    position.upsellEntgeltNonOptionalReservierungsAngeboteKontexte
                )
        }
        // The flag is true on the Hin tab and for one-way trips (tab null), and false only on the
        // Rück tab.
        navigationEvents.o(NavigationEvent.ToUpsellDetails(hinRueckTabState != Direction.RUECK))
    }

    /**
     * Maps the dismissal of an error dialog to the next destination; the event is logged at info
     * level first.
     */
    override fun handleEvent(event: ErrorDialogState) {
        AppLogger.info("error=$event")
        navigationEvents.o(
            when (event) {
                is ErrorDialogState.ConnectionError,
                is ErrorDialogState.OfferReconLoadingErrorFromTicket,
                is ErrorDialogState.OfferReconLoadingError -> NavigationEvent.PopSystemError(false)
                is ErrorDialogState.CreateWarenkorbReiseAngebotSystemError -> NavigationEvent.ToOfferSelection
                is ErrorDialogState.CreateWarenkorbReiseAngebotSeatsNotAvailableError -> {
                    (rueckVerbindung ?: hinVerbindung)?.let {
                        verbindungRepository.cacheWithDefaults().put(
                            it.verbindungsId,
                            it.copy(verbindungsAbschnitte = emptyList())
                        )
                    }
                    NavigationEvent.ToOfferSelection
                }
                is ErrorDialogState.MandatoryReservationNotBookableError -> {
                    NavigationEvent.ToTravelSolution
                }
                else -> NavigationEvent.PopSystemError(true)
            }
        )
    }

    /**
     * Switching the tab reruns initialize, so the recon or load step runs again as the session
     * state requires; an existing session Warenkorb is reused rather than created again.
     */
    override fun showSelection(hinRueckTabState: Direction) {
        this.hinRueckTabState = hinRueckTabState
        initialize()
    }

    /**
     * Only acts while a DisplayOffer is shown: it flips cart.preislascheExpanded in a copied model
     * and passes the copy to uiState.o. Loading or an empty state is left untouched.
     */
    override fun showProgress() {
        if (uiState.value is DisplayState.DisplayOffer) {
            with(uiState.value as DisplayState.DisplayOffer) {
                uiState.o(copy(model = with(model) {
                    copy(cart = cart.copy(preislascheExpanded = !cart.preislascheExpanded))
                }))
            }
        }
    }

    override fun navigateBack() {
        // from the Hinfahrt tab, switch to the Rückfahrt tab
        if (hinRueckTabState == Direction.HIN) showSelection(Direction.RUECK) else {
            // A true result, computed from the session's ReiseAngebote and call context, starts
            // the customer sync. A false result passes AppEvent.AppUpdate to navigator.
            val missingExemptParameters =
                BuchungsParameterValidator.hasOnlyExemptParameters(
                    weldeRenRepository.reiseAngebote, weldeRenRepository.callContext
                )

            if (missingExemptParameters) {
                startKundeSync()
            } else {
                navigator.o(AppEvent.AppUpdate)
            }
        }
    }

    /**
     * The TortaTra flag comes from the local warenkorb, not the session one. Without a
     * reservationOfferId, only an error is logged and nothing is selected.
     */
    override fun showDisplayState(optionTileUiModel: OptionTileUiModel) {
        val hasTortaTra = hasTortaTraAngebot(warenkorb)

        optionTileUiModel.reservationOfferId?.let {
            // The Warenkorb's TortaTra flag is passed in the isStreckenzeit position of
            // selectReservierungsAngebot.
            selectReservierungsAngebot(it, hinRueckTabState != Direction.RUECK, hasTortaTra)
        } ?: AppLogger.error("Cannot navigate to Reservation: ResId is missing")
    }


    /**
     * If the named Warenkorb creation job exists and ended cancelled, the whole load runs again
     * through initialize. A finished or missing job leaves the screen as it is.
     */
    override fun start() {
        super<Beldalin.ViewModel>.start()

        if (getJob("createWarenkorbJob")?.isCancelled == true) {
            initialize()
        }
    }

    /**
     * After the interface's own stop, the scope's coroutine job is cancelled if one exists.
     */
    override fun stop() {
        super<Beldalin.ViewModel>.stop()
        getCoroutineJob()?.cancel()
    }


    /**
     * The class is always KLASSE_1. peltelinInfo is null when no PelteLin status loads. "Today"
     * for the mapper comes from the injected clock, so tests can fix the date.
     */
    internal suspend fun buildSearchParams(
        hinId: String,
        rueckId: String?,
        hinAngebotsId: String,
        reiseDatum: LocalDate,
        reisewunschContext: ReisewunschContext,
        reisendenProfil: ReisendenProfil
    ): ConnectionSearchService.AngebotsReconParams {
        // Both lookups run one after the other on the caller's context, and the free-unit check is
        // asked for the given travel date.
        val pelteLinStatus = pelteLinUseCases.loadStatus()
        val hatGalrolioFrei = kundenBridebexUseCases.hatEinheitenFrei(reiseDatum)

        val peltelinInfo = pelteLinStatus?.let {
            PeltelinMapper.toPeltelinInfo(it, LocalDate.now(clock))
        }
        // The arguments are positional: Hin id, optional Rück id, class, profile, context, offer
        // id, free-unit flag and PelteLin info.
        return ConnectionSearchService.AngebotsReconParams(
            hinId,
            rueckId,
            Klasse.KLASSE_1,
            reisendenProfil,
            reisewunschContext,
            hinAngebotsId,
            hatGalrolioFrei,
            peltelinInfo
        )
    }

    /**
     * Runs the submission in the background under the job name createWarenkorbJob, which start
     * checks. A Failure goes to handleWarenkorbError, and a Success hands its Warenkorb and the
     * Nahverkehr flag to createWarenkorbSuspend. Any other result throws inside the job.
     */
    fun createWarenkorb(
        angebotsKontextList: List<*>,
        imNahverkehrsZeitraumGueltig: Boolean
    ) {
        launchJob("createWarenkorbJob", jobScope) {
            val warenkorbResult = withContext(
                contextProvider.background(),
                SubmitListCoroutine(this@BeldalinViewModel, angebotsKontextList)
            )
            when (warenkorbResult) {
                is Failure -> handleWarenkorbError(warenkorbResult.value)
                is Success<*> -> createWarenkorbSuspend(
                    warenkorbResult.value,
                    imNahverkehrsZeitraumGueltig
                )
                else -> throw IllegalStateException("warenkorbResult in createWarenkorb can't be null")
            }
        }
    }

    /**
     * The Gemerkte Reise and first-class upgrade contexts both map to InternalErrorFromReise;
     * every other call context maps to InternalError.
     */
    fun resolveErrorState() : ErrorDialogState {
        val internalError = when (weldeRenRepository.callContext){
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE -> {
                ErrorDialogState.InternalErrorFromReise
            }
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> {
                ErrorDialogState.InternalErrorFromReise
            }
            else -> ErrorDialogState.InternalError
        }

        return internalError
    }

    /**
     * Tracks the screen first, then picks a dialog and a correlation id for each error. Only
     * SystemError carries a short correlation id. The upgrade-from-ticket context selects the
     * FromTicket dialog variants.
     */
    fun handleWarenkorbError(warenkorbError: WarenkorbInteractor.ReservationError) {
        AppLogger.error("create Warenkorb failed because of $warenkorbError")


        trackGewaehltesAngebot()

        val correlationId: String?
        val errorDialogState: ErrorDialogState?

        val upgradeErrorContext = weldeRenRepository.callContext.isUpgrade1KlasseFromTicketContext()

        when (warenkorbError) {

            WarenkorbInteractor.ReservationError.SystemError -> {
                correlationId = monitoringUseCases.getShortCorrelationId()
                errorDialogState = if (upgradeErrorContext){
                    ErrorDialogState.CreateWarenkorbReiseAngebotSystemErrorFromTicket
                } else ErrorDialogState.CreateWarenkorbReiseAngebotSystemError

            }
            WarenkorbInteractor.ReservationError.ConnectionError -> {
                correlationId = null
                errorDialogState = ErrorDialogState.ConnectionError
            }
            WarenkorbInteractor.ReservationError.SeatsNotAvailable -> {
                correlationId = null
                errorDialogState = if (upgradeErrorContext){
                    ErrorDialogState.CreateWarenkorbReiseAngebotSeatsNotAvailableFromTicket
                } else {
                    ErrorDialogState.CreateWarenkorbReiseAngebotSeatsNotAvailableError
                }
            }
            WarenkorbInteractor.ReservationError.LmskSeatsNotAvailable -> {
                correlationId = null
                errorDialogState = if (upgradeErrorContext){
                    ErrorDialogState.CreateWarenkorbReiseAngebotLmskSeatsNotAvailableFromTicket
                } else {
                    ErrorDialogState.CreateWarenkorbReiseAngebotLmskSeatsNotAvailableError
                }
            }
            // Unlike the other branches, this one also treats the Gemerkte Reise context as a
            // ticket case.
            WarenkorbInteractor.ReservationError.MandatoryReservationNotBookable -> {
                correlationId = null
                errorDialogState = if (weldeRenRepository.callContext == CallContext.BUY_TICKET_FROM_GEMERKTE_REISE ||
                    weldeRenRepository.callContext == CallContext.UPGRADE_1_KLASSE_FROM_TICKET) {
                    ErrorDialogState.MandatoryReservationNotBookableFromTicket
                } else {
                    ErrorDialogState.MandatoryReservationNotBookableError
                }
            }
            // No dialog is shown here. The user is asked for the password, with the ticket variant
            // only in the upgrade context.
            WarenkorbInteractor.ReservationError.TokenExpired -> {
                correlationId = null
                errorDialogState = null
                val navigationEvent: NavigationEvent = when (weldeRenRepository.callContext) {
                    CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> NavigationEvent.ConfirmPasswordFromTicket
                    else -> NavigationEvent.ConfirmPassword
                }

                navigationEvents.o(navigationEvent)
            }
        }
        // errorDialogState is null only for TokenExpired, so that case sends just the password
        // event.
        errorDialogState?.let {
            navigationEvents.o(
                NavigationEvent.ShowSystemError(it, correlationId)
            )
        }
    }

    /**
     * Shows Loading, then fetches the recon result in the background. On success, the first
     * Angebot is written into the session before loadVerbindungAndAngebot runs, because that load
     * reads the position from the session and not from the recon result.
     */
    fun loadAngebotByRecon(reconRequired: BookingSession.ReservationRequirement.Required) {

        uiState.o(DisplayState.Loading)

        launchJob(
            "loadAngebotByReconForEgUpgrade1KlasseScenario",
            AngebotLoadExceptionHandler(CoroutineExceptionHandler.Key, this)
        ) {
            val reconResult = withContext(
                contextProvider.background(),
                BuildUpgradeRequestCoroutine(this@BeldalinViewModel, reconRequired)
            )

            if (reconResult is Success<*>) {
                val verbindung = reconResult.value

                // put results in repository
                weldeRenRepository.angebotsPosition = verbindung.firstAngebot
                loadVerbindungAndAngebot()
            }

            if (reconResult is Failure) {
                // No network and timeout count as connection errors, and TokenExpired asks for the
                // password. Any other error is logged and shown as the recon loading error from
                // ticket.
                val navigationEvent = when (val error = reconResult.value) {
                    ServiceError.DeviceNoNetwork, ServiceError.Timeout -> NavigationEvent.ShowSystemError(
                        ErrorDialogState.ConnectionError
                    )
                    ServiceError.TokenExpired -> if (weldeRenRepository.callContext.isUpgrade1KlasseFromTicketContext()) {
                        NavigationEvent.ConfirmPasswordFromTicket
                    } else {
                        NavigationEvent.ConfirmPassword
                    }
                    else -> {
                        AppLogger.error(
                            "Unexpected error while loading angebot from recon %s",
                            error.toString(),
                        )
                        NavigationEvent.ShowSystemError(ErrorDialogState.OfferReconLoadingErrorFromTicket)
                    }
                }
                navigationEvents.o(navigationEvent)
            }
        }
    }

    /**
     * Searches the Hin or Rück reservation offers of angebotsPosition for one whose standard
     * context has the given angebotsId; the Warenkorb's context type and the flag pick the list.
     * On a match, the offer is stored in the session before navigating. Without a position or a
     * match, nothing happens.
     */
    fun selectReservierungsAngebot(
        reservierungsAngebotId: String,
        isHinTab: Boolean,
        isStreckenzeit: Boolean
    ) {
        // find the angebot in the list of angebote for the selected direction
        val reservationKontextTyp = warenkorb.angebotsKontextTyp
        val angebote = if (isHinTab) {
            angebotsPosition?.let {
                it.getReservierungsAngeboteHin(
                    reservationKontextTyp,
                    isStreckenzeit
                )
            }
        } else {
            angebotsPosition?.let {
                it.getReservierungsAngeboteRueck(
                    reservationKontextTyp,
                    isStreckenzeit
                )
            }
        }

        val reservierungsAngebot = angebote?.find {
            it.standard.angebotsKontext.angebotsId == reservierungsAngebotId
        }

        if (reservierungsAngebot != null) {
            weldeRenRepository.reservierungsAngebot = reservierungsAngebot
            navigationEvents.o(NavigationEvent.ToReservation(isHinTab))
        }

    }


    /**
     * Reads Hin, Rück and position from the session, then either shows the internal error dialog
     * or copies them into the ViewModel. Without a session Warenkorb it starts createWarenkorb,
     * which later reaches onWarenkorbUpdated; with one it maps the UI directly.
     */
    fun loadVerbindungAndAngebot() {
        uiState.o(DisplayState.Loading)

        val verbindungHin = weldeRenRepository.hinVerbindung
        val verbindungRueck = weldeRenRepository.rueckVerbindung
        val angebot = weldeRenRepository.angebotsPosition

        // the first ReiseAngebot found in the position decides whether the data is complete
        val zeitkartenAngebot = angebot?.streckenzeitkartenAngebot?.reiseAngebot
            ?:angebot?.einfacheFahrt?.standard?.reiseAngebot
            ?:angebot?.hinRueckAngebot?.standard?.reiseAngebot
            ?:angebot?.kombiAngebot?.standard?.hinfahrt?.reiseAngebot
            ?:angebot?.jalnolixAngebot?.reiseAngebot
            ?:angebot?.aboAngebot?.reiseAngebot


        // Example: for a position holding only a kombiAngebot, the first three steps give null and
        // the kombi's Hinfahrt ReiseAngebot is used. A position with none of the six offer types
        // counts as missing data.
        val requiredValuesAreMissing =
            verbindungHin == null || angebot == null || zeitkartenAngebot == null

        // For the JALNOLIX_SHOP channel the completeness check is skipped. The same flag is passed
        // to the mapper as isOEBB.
        val isMissingVerifyBankContext: Boolean =
            weldeRenRepository.channel == BookingSession.BookingChannel.JALNOLIX_SHOP


        // Example: outside the JALNOLIX_SHOP channel, a session with a Rueckverbindung but no
        // Hinverbindung logs, tracks and shows the dialog from resolveErrorState. Nothing is
        // copied, and uiState stays on Loading.
        if (!isMissingVerifyBankContext && requiredValuesAreMissing) {

            if (verbindungHin == null) {
                AppLogger.error("Verbindung not found in WeldeRenRepository")
            }

            if (angebot == null) {
                AppLogger.error("Angebot not found in WeldeRenRepository")
            }

            trackGewaehltesAngebot()
            //reise erstellen intern dialog anzeigen
            navigationEvents.o(
                NavigationEvent.ShowSystemError(
                    resolveErrorState()
                )
            )
        } else {
            hinVerbindung = verbindungHin
            rueckVerbindung = verbindungRueck

            // set default hinFahrt tab
            if (rueckVerbindung != null) {
                if (hinRueckTabState == null) hinRueckTabState = Direction.HIN
            }

            angebotsPosition = angebot
            // This flag is passed both to Warenkorb creation and to the mapper as the Nahverkehr
            // validity.
            val imNahverkehrsZeitraumGueltig = angebot.isStreckenzeitkarte
            val warenkorb = weldeRenRepository.warenkorb

            if (warenkorb == null) {
                createWarenkorb(requireNotNull(angebot).angebotsKontexte, imNahverkehrsZeitraumGueltig)
            } else {
                // Only the position's jalnolix offer is given to the mapper as the Warenkorb
                // offer, and it may be null.
                val warenkorbAngebot = angebot?.jalnolixAngebot

                val reservierungsAngebotKontextTyp = warenkorb.angebotsKontextTyp

                // The Warenkorb's TortaTra flag decides which reservation offers are listed on
                // both tabs.
                val hasTortaTra = hasTortaTraAngebot(warenkorb)

                val reservierungsAngeboteHin: List<ReservierungsAngebot>? =
                    angebot?.let {
                        it.getReservierungsAngeboteHin(
                            reservierungsAngebotKontextTyp,
                            hasTortaTra
                        )
                    }

                val reservierungsAngeboteRueck: List<ReservierungsAngebot>? =
                    angebot?.let {
                        it.getReservierungsAngeboteRueck(
                            reservierungsAngebotKontextTyp,
                            hasTortaTra
                        )
                    }

                this.warenkorb = warenkorb
                trackGewaehltesAngebot()

                // The ticket status is fetched in the background first. DisplayOffer is built with
                // true here and with false in onWarenkorbUpdated, and both paths use the job name
                // prepareUiModelJob.
                launchJob("prepareUiModelJob", UiMapExceptionHandler(CoroutineExceptionHandler.Key, this)) {

                    val ticketStatus = withContext(
                        contextProvider.background(),
                        FetchStatusCoroutine(this@BeldalinViewModel)
                    )
                    val model = uiMapper.mapToUiModel(
                        verbindungHin,
                        verbindungRueck,
                        warenkorbAngebot,
                        reservierungsAngeboteHin,
                        reservierungsAngeboteRueck,
                        warenkorb,
                        reisendenListe = weldeRenRepository.getReiseParameter().reisendenListe,
                        imNahverkehrsZeitraumGueltig,
                        isOEBB = isMissingVerifyBankContext,
                        angebot,
                        ticketStatus,
                        hinRueckTabState
                    )
                    uiState.o(DisplayState.DisplayOffer(model, true))
                }
            }
        }

    }

    /**
     * Stores the new Warenkorb locally and in the session before tracking, so tracking and later
     * screens see it. Customer sync runs in its own job and does not hold back the UI mapping.
     */
    fun onWarenkorbUpdated(
        warenkorb: Warenkorb,
        isNahverkehrsZeitraumGueltig: Boolean
    ) {
        this.warenkorb = warenkorb
        weldeRenRepository.updateWarenkorb(warenkorb)
        trackGewaehltesAngebot()

        syncKundeData()

        launchJob("prepareUiModelJob", UiModelErrorHandler(CoroutineExceptionHandler.Key, this)) {
            // Reads the stored property inside the job rather than the parameter, so reservation
            // lists follow the value this.warenkorb holds when the job runs.
            val angebotsKontextTyp = this@BeldalinViewModel.warenkorb.angebotsKontextTyp

            val hasTortaTra = hasTortaTraAngebot(this@BeldalinViewModel.warenkorb)

            val warenkorbAngebot = angebotsPosition?.jalnolixAngebot
            val reservierungsAngeboteHin =
                angebotsPosition?.let {
                    it.getReservierungsAngeboteHin(
                        angebotsKontextTyp,
                        hasTortaTra
                    )
                }
            val reservierungsAngeboteRueck =
                angebotsPosition?.let {
                    it.getReservierungsAngeboteRueck(
                        angebotsKontextTyp,
                        hasTortaTra
                    )
                }


            val ticketStatus = withContext(
                contextProvider.background(),
                FetchTicketStatusCoroutine(this@BeldalinViewModel)
            )

            // Uses the same JALNOLIX_SHOP check as the load path, computed again here because no
            // flag is kept.
            val model = uiMapper.mapToUiModel(
                hinVerbindung,
                rueckVerbindung,
                warenkorbAngebot,
                reservierungsAngeboteHin,
                reservierungsAngeboteRueck,
                warenkorb,
                reisendenListe = weldeRenRepository.getReiseParameter().reisendenListe,
                isNahverkehrsZeitraumGueltig,
                isOEBB = weldeRenRepository.channel == BookingSession.BookingChannel.JALNOLIX_SHOP,
                optionenAngebotsPosition = angebotsPosition,
                ticketStatus = ticketStatus,
                hinRueckTabState
            )

            uiState.o(DisplayState.DisplayOffer(model, false))
        }
    }

    /**
     * Renrevel are synced only after the customer data loaded. A failure is logged as a
     * warning and nothing else.
     */
    fun syncKundeData() {
        // sync cyvinor data in background
        launchJob("synchronizeKundeJob", CustomerDataExceptionHandler(CoroutineExceptionHandler.Key)) {
            val kontoResult = withContext(
                contextProvider.background(),
                AwaitCustomerCoroutine(this@BeldalinViewModel)
            )
            when (kontoResult) {
                is Success<*> -> {
                    // The account result is turned into form data and stored in the session before
                    // the Renrevel sync starts. This job shares the name synchronizeKundeJob with
                    // startKundeSync.
                    val kundeData = KundenDatenForms.fromKundenInfo(kontoResult.value)
                    weldeRenRepository.setKundenInfo(kundeData)
                    syncRenrevel()
                }
                is Failure -> AppLogger.warn("Syncing customer data failed due to ${kontoResult.value}")
            }
        }
    }

    /**
     * Runs the sync on the background context and only logs the outcome: success at debug level,
     * failure at error level with its value. No result reaches the caller.
     */
    internal suspend fun syncRenrevel() {

        val result = withContext(contextProvider.background()) {
            renrevelUseCases.syncRenrevel()
        }
        if (result is Success<*>) {
            AppLogger.debug("Successful Sync of Renrevel")
        }
        if (result is Failure) {
            AppLogger.error("Sync of Renrevel failed " + result.value)
        }
    }

    /**
     * Login is checked in the background. When logged in, the payment step runs with the new
     * Warenkorb and its result replaces it; when logged out, the Warenkorb goes straight to
     * onWarenkorbUpdated.
     */
    internal suspend fun createWarenkorbSuspend(
        warenkorb: Warenkorb,
        isNahverkehrsZeitraumGueltig: Boolean
    ) {
        if (withContext(contextProvider.background()) { kundeUseCases.isLoggedIn() }) {
            val paymentResult = withContext(
                contextProvider.background(),
                StartPaymentCoroutine(this, warenkorb)
            )

            // falls back to the given Warenkorb when the result carries none
            onWarenkorbUpdated(
                paymentResult?.getOrNull() ?: warenkorb,
                isNahverkehrsZeitraumGueltig
            )
        } else {
            onWarenkorbUpdated(warenkorb, isNahverkehrsZeitraumGueltig)
        }
    }

    /**
     * Resets a round trip to the Hin tab before syncing and leaves a one-way null tab as is. A
     * true sync result continues the booking flow. A false result leads to the login decision with
     * false while the Reisewunsch is loading or no Rückfahrt is available, otherwise with true.
     */
    private fun startKundeSync() {
        launchJob("synchronizeKundeJob", CustomerSyncExceptionHandler(CoroutineExceptionHandler.Key)) {
            if (hinRueckTabState != null) {
                hinRueckTabState = Direction.HIN
            }
            if (withContext(contextProvider.background(), SyncStatusCoroutine(this@BeldalinViewModel))) {
                navigationEvents.o(NavigationEvent.ContinueBookingFlow)
            } else {
                navigationEvents.o(
                    NavigationEvent.NavigateToLoginDecision(
                        if (reisewunschRepository.isLoading() || !weldeRenRepository.isRueckfahrtAvailable())
                            false
                        else
                            true
                    )
                )
            }

        }
    }

    /**
     * Tracks GEWAEHLTESANGEBOT with parameters built from the local warenkorb, which may still be
     * null on the load error path or when Warenkorb creation fails.
     */
    fun trackGewaehltesAngebot() {
        analyticsWrapper.trackScreen(
            Screen.GEWAEHLTESANGEBOT,
            analyticsMapper.warenkorbTrackingParams(warenkorb),

            )
    }
}
