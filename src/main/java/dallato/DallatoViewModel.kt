/*
 * Loads the offers for a connection held in the search cache, and publishes them as Compose state
 * for the offer selection screen. Depending on cached data, age-input rules and a force flag, it
 * shows the offers directly, sends a recon request to refetch them, or routes to age input. The
 * mutable `uiModel` holds the screen content, and every change is pushed out through
 * `publishUiModel`, which flattens the expanded sections into `uiState`. Navigation and dialogs go
 * out as one-shot `events`, with separate LiveData loading flags. Background work runs in named
 * jobs whose exception handlers reset a flag or emit an error; `loadAngebote` must run first
 * because it sets `initialVerbindungsId`.
 */
package dallato

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import viewmodel.AngebotsAuswahlViewModel
import androidx.lifecycle.viewModelScope
import app.api.BookingSession
import app.api.JourneyType
import app.api.MasterDataReader
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.ViewStateHolder
import app.api.isAltersabhaengig
import app.auth.SingleEventLiveData2
import app.briroto.PelteLinRepository
import app.journey2.ReisewunschState
import app.bridebex.usecase.KundenBridebexUseCase
import app.evvatec.KundenUseCases
import app.offers.ui.ClusterHeaderUiModel
import app.offers.ui.OfferListItem
import app.offers.ui.OfferSelectionUiModel
import app.offers.ui.PriceLevelSelectionUiModel
import app.offers.ui.findClusterByEntryType
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getCoroutineJob
import app.support2.getJob
import app.support2.isJobActive
import app.support2.launchJob
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.ConnectionRequestBuilder
import app.travel.OfferSelectionMapper
import app.travel.TrackingDataBuilder
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AboBuchungsstrecke
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.aboDaten
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.isAlterFilled
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success
import result.valueOrNull

/**
 * Implements the screen contract `BeldalinView` on top of `AngebotsAuswahlViewModel`, and takes
 * its named-job helpers (`launchJob`, `getJob`, `getCoroutineJob`) from a presenter scope built
 * from the same `contextProvider`.
 */
class DallatoViewModel(
    reisewunschRepository: ViewStateHolder,
    internal val uiMapper: OfferSelectionMapper,
    private val verbindungRepository: SearchCacheRepository,
    internal val contextProvider: ContextProvider,
    internal val beldalinUseCases: ConnectionSearchService,
    internal val kundeUseCases: KundenUseCases,
    private val analyticsMapper: TrackingDataBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val weldeRenRepository: BookingSession,
    internal val preferencesRepository: SettingsStore,
    private val masterDataRepositoryCache: MasterDataReader,
    private val dallaToReconParamsMapper: ConnectionRequestBuilder,
    private val kundenBridebexUseCases: KundenBridebexUseCase,
    internal val pelteLinUseCases: PelteLinRepository,
    private val formularangebotHelper: CaltaTraHandler
) : AngebotsAuswahlViewModel(), BeldalinView, PresenterScope by createPresenterScope(contextProvider) {

    var uiModel: OfferSelectionUiModel? = null
    /**
     * Set only by `loadAngebote`. Reading it earlier, from `onPreisstufeSelected` or
     * `selectAngebotsCluster`, throws `UninitializedPropertyAccessException`.
     */
    lateinit var initialVerbindungsId: String

    /**
     * The holder's state object is taken once, at construction. The cast fails at creation if the
     * holder does not contain a `ReisewunschState`.
     */
    internal val reisewunschState: ReisewunschState =
        reisewunschRepository.state.value as ReisewunschState
    /**
     * Must be set before `loadAngebote`, which copies it into the booking session and checks it to
     * pick error variants.
     */
    override var callContext: CallContext = CallContext.DEFAULT

    /**
     * Starts in `Loading`, so the screen shows the skeleton until the first `publishUiModel` or
     * `setUiState` call.
     */
    private val uiState = mutableStateOf<ContentState>(viewmodel.AngebotsAuswahlViewState.Loading)

    override fun getAngebotsState(): MutableState<ContentState> = uiState

    override val loadingIndicator = MutableLiveData<Boolean>()
    override val pending = MutableLiveData<Boolean>()
    override val aboLoading = MutableLiveData<Boolean>()
    override val events = SingleEventLiveData2<NavigationEvent>()

    /**
     * Any uncaught exception in the Formularangebot job ends in the recon-loading error dialog
     * instead of crashing.
     */
    private val formularSubscription = CoroutineExceptionHandler { _, _ ->
        events.o(NavigationEvent.ShowSystemError(ErrorDialogState.OfferReconLoadingError))
    }
    /**
     * On an uncaught exception in the abo job, only the abo spinner is cleared; no dialog is
     * shown.
     */
    private val aboSubscription = CoroutineExceptionHandler { _, _ ->
        aboLoading.o(false)
    }
    /**
     * On an uncaught exception in the recon job, the loading indicator is cleared, because
     * `loadRecon` sets it to false only after the request returns.
     */
    private val reconSubscription = CoroutineExceptionHandler { _, _ ->
        loadingIndicator.o(false)
    }

    /**
     * Picks the error variant that tells the dialog whether the flow started from a saved journey.
     */
    private fun resolveBuyTicketTarget(): ErrorDialogState =
        if (callContext.isBuyTicketFromGemerkteReise()) {
            ErrorDialogState.InternalErrorFromReise
        } else {
            ErrorDialogState.InternalError
        }

    // region sub-cluster
    // Replaces the offers of the selected price level with the items of the chosen sub cluster.
    override fun onPreisstufeSelected(preisstufeIdx: Int, subClusterIdx: Int) {
        // If the connection, the cluster at `preisstufeIdx` or its sub clusters are missing, the
        // chain yields null and the method does nothing.
        val verbindung = verbindungRepository.findVerbindung(initialVerbindungsId)
        val subClusterAngebote = verbindung
            ?.angebotsCluster
            ?.getOrNull(preisstufeIdx)
            ?.angebotsSubCluster
            ?.let {
                uiMapper.createSubClusterItems(
                    subCluster = it,
                    clusterIndex = preisstufeIdx,
                    subClusterIdx = subClusterIdx,
                    fehlendesTelrotia = verbindung?.fehlendesTelrotiaMeldung != null
                )
            }
        if (subClusterAngebote != null) {
            // Tries the in-place update inside a cluster header first. If no header contains the
            // price level, it falls back to replacing a top-level price level item. Only if both
            // return null is the error logged.
            val updatedUiModel = updatePreisstufe(subClusterAngebote, preisstufeIdx)
                ?: replacePreisstufe(subClusterAngebote, preisstufeIdx)
            if (updatedUiModel != null) {
                uiModel = updatedUiModel
                publishUiModel(updatedUiModel)
            } else {
                AppLogger.error("Could not find PreisstufenAuswahl to update")
            }
        }
    }

    /**
     * Mutates the matching header's `clusterAngebote` and returns the same `uiModel` object.
     * Returns null when there is no `uiModel` or no header holds a `PriceLevelSelectionUiModel`
     * with that cluster index.
     */
    private fun updatePreisstufe(
        subClusterAngebote: List<OfferListItem>,
        clusterIndex: Int
    ): OfferSelectionUiModel? {
        val loadedAngebote = uiModel ?: return null

        loadedAngebote.angebote
            .filterIsInstance<ClusterHeaderUiModel>()
            .firstOrNull { cluster ->
                cluster.clusterAngebote.any {
                    it is PriceLevelSelectionUiModel && it.clusterIdx == clusterIndex
                }
            }?.let { it.clusterAngebote = subClusterAngebote }
            ?: return null

        return loadedAngebote
    }

    /**
     * Works on a copy of the top-level list, so the current `uiModel` is left unchanged until the
     * caller assigns the returned copy.
     */
    private fun replacePreisstufe(
        subClusterAngebote: List<OfferListItem>,
        clusterIndex: Int
    ): OfferSelectionUiModel? {
        val loadedAngebote = uiModel ?: return null

        val priceLevelUiModel = loadedAngebote.angebote
            .firstOrNull { it is PriceLevelSelectionUiModel && it.clusterIdx == clusterIndex }
                as? PriceLevelSelectionUiModel
            ?: return null

        val itemsMutable = loadedAngebote.angebote.toMutableList()

        // The index is taken before any removal, so the new items land where the price level item
        // stood. Example: [A, P, p1, p2, B] with P.angebote = [p1, p2] gives index 1, then [A, B],
        // then [A, s1, s2, B].
        val index = itemsMutable.indexOf(priceLevelUiModel)
        itemsMutable.remove(priceLevelUiModel)
        // Removes the price level's own offers if they also appear in the flat list; items that
        // are not there are ignored.
        itemsMutable.removeAll(priceLevelUiModel.angebote)
        itemsMutable.addAll(index, subClusterAngebote)
        return loadedAngebote.copy(angebote = itemsMutable)
    }
    // endregion sub-cluster

    private fun loadRecon(
        reconContext: String,
        entryByReconKey: String,
        successAction: (Verbindung) -> Unit,
        errorAction: (ServiceError<*>) -> Unit
    ) {

        // show the skeleton loading state for changes to the top angebot.
        // For the streckenzeit-list we see the loading state inside the "info"-item
        // in the list itself.
        if (entryByReconKey != "STRECKENZEITKARTE") setUiState(viewmodel.AngebotsAuswahlViewState.Loading)

        // The job name "reconAnfrageJob" is the one `needsRecon` checks to avoid starting a second
        // request while this one is active.
        launchJob(
            jobName = "reconAnfrageJob",
            context = reconSubscription
        ) {
            // The bonus status is fetched only when the setting is enabled and the customer is
            // logged in; otherwise null goes into the request.
            val bonusStatus = withContext(contextProvider.io) {
                if (preferencesRepository.isPelteLinEnabled && kundeUseCases.isLoggedIn()) {
                    pelteLinUseCases.loadAvailablePointsAndStatusSynchronous()
                } else {
                    null
                }
            }
            // Builds the request from the travel wish, the given context and entry key, the call
            // context, and whether free units exist on the travel date.
            val params = dallaToReconParamsMapper.createRequest(
                reisewunschState = reisewunschState,
                reconContext = reconContext,
                reconEntryByQueryId = entryByReconKey,
                callContext = callContext,
                hatEinheiten = kundenBridebexUseCases.hatEinheitenFrei(
                    requestedDate = reisewunschState.reiseZeitpunkt.toLocalDate()
                ),
                pelteLinStatus = bonusStatus
            )
            // The indicator covers only the network call. If that call throws, `reconSubscription`
            // clears the indicator, and neither callback runs.
            loadingIndicator.o(true)
            val result = withContext(contextProvider.io) {
                beldalinUseCases.submitReconAnfrage(getAngeboteRequest = params)
            }
            loadingIndicator.o(false)
            // Exactly one callback runs, after returning from the io context, with either the
            // loaded connection or the service error.
            when (result) {
                is Success -> successAction(result.wert)
                is Failure -> errorAction(result.ungueltigkeit)
            }
        }
    }

    override fun loadAngebote(
        verbindungsId: String,
        forceReload: Boolean,
        reloadAngebote: Boolean
    ) {
        // Stored before the lookup, so a failed lookup still leaves the id set for later calls.
        initialVerbindungsId = verbindungsId

        val verbindung = verbindungRepository.findVerbindung(verbindungsId)

        // A connection missing from the cache only logs and emits the error dialog; the booking
        // session is not touched.
        if (verbindung == null) {
            AppLogger.error(
                "Verbindung could not be found for %s callContext for verbindungsId %s",
                callContext,
                verbindungsId
            )
            events.o(NavigationEvent.ShowSystemError(resolveBuyTicketTarget()))
            return
        }

        // A plain load clears the booking session; a reload of offers keeps what was already
        // stored there.
        if (!reloadAngebote) weldeRenRepository.reset()

        weldeRenRepository.callContext = callContext
        // Outbound and return legs are taken from the cache's current and last selection, not from
        // the connection found above.
        weldeRenRepository.hinVerbindung = verbindungRepository.selectedVerbindung
        weldeRenRepository.rueckVerbindung = verbindungRepository.lastVerbindung

        // A loaded `uiModel` is reused unless `forceReload` is set. When the ticket is bought from
        // a saved journey, the connection is dropped from the cache and the outbound leg becomes
        // the next selection. If there is none, the method returns.
        if (uiModel != null && !forceReload) {
            if (weldeRenRepository.callContext.isBuyTicketFromGemerkteReise()) {
                verbindungRepository.removeVerbindung(verbindungsId)
                weldeRenRepository.hinVerbindung =
                    verbindungRepository.selectedVerbindung ?: return
            }
        } else {
            handleVerbindungSelection(verbindung, forceReload)
        }
    }

    private fun handleVerbindungSelection(verbindung: Verbindung, forceReload: Boolean) {
        // A forced reload always runs a recon, and its result replaces only the Streckenzeitkarte
        // section, not the whole list.
        if (forceReload) {
            loadRecon(
                reconContext = verbindung.reconContext,
                entryByReconKey = reisewunschState.reconEntry.key,
                successAction = { updateStreckenzeitList(it) },
                errorAction = { showStreckenzeitError(it) }
            )
        } else {
            // Branches are checked in order. Once the first has failed, the age part of the second
            // reduces to age input not being required. Example: no recon needed and no age input
            // required shows the offers at once; no recon needed but age input required falls
            // through to a recon.
            if (isAgeInputRequired() && !hasMissingAge()) {
                events.o(NavigationEvent.NavigateToDraveVex)
            } else if (!needsRecon(verbindung) && (
                    !isAgeInputRequired() || !hasMissingAge()
                    )
            ) {
                handleVerbindungAuswahl(verbindung)
            } else {
                // Success continues as a normal connection selection; errors use the
                // Formularangebot error mapping.
                loadRecon(
                    reconContext = verbindung.reconContext,
                    entryByReconKey = reisewunschState.reconEntry.key,
                    successAction = { handleVerbindungAuswahl(it) },
                    errorAction = { showFormularError(it) }
                )
            }
        }
    }

    override fun loadAngebotDetails(angebotsPosition: AngebotsPosition) {
        // Position and traveler profile are stored in the booking session before navigating,
        // because the details screen reads them from there.
        weldeRenRepository.angebotsPosition = angebotsPosition
        weldeRenRepository.reisendenProfil = reisewunschState.reisendenProfil
        events.o(NavigationEvent.NavigateToAngebotsDetails)
    }

    override fun openAngebot(angebotsPosition: AngebotsPosition) {
        // Launched in `viewModelScope`, so it is cancelled when the view model is cleared.
        viewModelScope.launch { FormularangebotCoroutine(this@DallatoViewModel, angebotsPosition)() }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun handleEvent(error: ErrorDialogState) {
        AppLogger.info("Button pressed for system error: $error")
        // No offers leads back to the search, connection and recon errors just close the dialog,
        // and every other error ends the booking flow.
        when (error) {
            is ErrorDialogState.NoOffersFound -> events.o(NavigationEvent.NavigateToBeldalin)
            is ErrorDialogState.ConnectionError, is ErrorDialogState.OfferReconLoadingError ->
                events.o(NavigationEvent.PopSystemError)

            else -> events.o(NavigationEvent.FinishWeldeRen)
        }
    }

    override fun hideError() {
        // Does nothing without a `uiModel`. If a Streckenzeitkarte cluster exists, its load
        // restarts first, so the publish below already shows the placeholder items.
        val verbindung = uiModel ?: return
        verbindung
            .angebote
            .findClusterByEntryType("STRECKENZEITKARTE")
            ?.let { loadZeitkarten(it) }
        publishUiModel(verbindung)
    }

    /** The offers' info banner was closed: the setting keeps it closed for the next offers. */
    internal fun ConnectionSearchService.forwardLoadInitialeZeitkarten() = preferencesRepository.clearSession()

    override fun showError() {
        // The session is cleared on the io context first; only then is the banner text removed and
        // the model republished. With no `uiModel`, nothing is published.
        CoroutineScope(contextProvider.main).launch {
            withContext(contextProvider.io) {
                beldalinUseCases.forwardLoadInitialeZeitkarten()
            }
            uiModel = uiModel?.copy(
                cityTicketBannerText = null
            )?.also {
                publishUiModel(it)
            }
        }
    }

    override fun showEmptyState() {
        // The empty state's action sends the user to login, with a reload afterwards.
        events.o(NavigationEvent.LoginAndReload)
    }

    /* region zeitkarten */
    private fun loadZeitkarten(clusterItem: ClusterHeaderUiModel) {
        // Tracked on every load, including restarts from `hideError` and reopening the section.
        analyticsWrapper.track(Screen.DALLATO, AnalyticsEvent.ZEITKARTEN_LADEN)

        // for streckenzeit-loading we need to show just the loading inside the Info-Item itself,
        // rather than replacing the whole list with skeleton loading state
        clusterItem.clusterAngebote = OfferSelectionMapper.placeholderItems

        // A null context is sent as an empty string.
        val midCluster = clusterItem.reconContext
        // This entry key stops `loadRecon` from switching the whole screen to the skeleton; only
        // the section shows placeholders.
        loadRecon(
            reconContext = midCluster.orEmpty(),
            entryByReconKey = "STRECKENZEITKARTE",
            successAction = { updateStreckenzeitList(it) },
            errorAction = { showStreckenzeitError(it) }
        )
    }

    /**
     * Without a `uiModel`, the toggle is not applied at all. Content is loaded only when the
     * section is opened and has not yet been marked loaded; the success and error handlers set
     * that mark.
     */
    override fun showInfoBanner(item: ClusterHeaderUiModel) {
        uiModel?.let { loadedAngebote ->
            item.expanded = !item.expanded

            if (item.expanded && !item.didLoadSectionContent) {
                loadZeitkarten(item)
            }

            publishUiModel(loadedAngebote)
        }
    }
    /* endregion */

    /* region abo */
    override fun startAbo() {
        // Only the DIABOLI booking route with abo info starts the abo order; every other offer
        // goes to the selected-offer screen.
        val aboDaten = weldeRenRepository.angebotsPosition.aboDaten

        val abo =
            if (aboDaten?.aboBuchungsstrecke == AboBuchungsstrecke.DIABOLI) {
                aboDaten.aboInfo
            } else {
                null
            }

        if (abo != null) {
            startAboBestellung(abo)
        } else {
            events.o(NavigationEvent.NavigateToGewaehltesAngebot)
        }
    }

    private fun startAboBestellung(aboInfo: AboInfo) {
        // `aboSubscription` clears the abo spinner if this job throws.
        launchJob(
            jobName = "aboBestellUrl",
            context = aboSubscription
        ) {
            // When logged out, the user is sent to login; the spinner was never turned on, so
            // nothing needs resetting.
            if (!checkLoggedIn()) {
                AppLogger.debug("Abo - user has to login")
                events.o(NavigationEvent.LoginAndReload)
                return@launchJob
            }

            aboLoading.o(true)

            val result = withContext(contextProvider.io) {
                AboBestellCoroutine(this@DallatoViewModel, aboInfo)()
            }
            when (result) {
                is Success -> {
                    val url = result.wert
                    AppLogger.debug("Abo - Success. URL: %s", url)
                    trackAboStart()
                    // Null when the session-link call fails or returns no link; that case shows
                    // the catalog error instead of opening the page.
                    val urlWithInperson = withContext(contextProvider.io) {
                        kundeUseCases.fetchSessionLink(url)
                    }.valueOrNull()?.sessionLink
                    // Only a mask is logged, never the link itself.
                    AppLogger.debug(
                        "Abo - Success. URL with inperonization: %s",
                        urlWithInperson?.let { "***" }
                    )

                    if (urlWithInperson == null) {
                        events.o(
                            NavigationEvent.ShowSystemError(
                                ErrorDialogState.InternalErrorKatalog
                            )
                        )
                    } else {
                        events.o(NavigationEvent.OpenAboUrl(urlWithInperson))
                    }
                }

                is Failure -> {
                    AppLogger.warning("Abo - Error: %s", result.ungueltigkeit)
                    // Abo failures use the recon error mapping, so an expired token asks for the
                    // password for the abo.
                    showReconError(result.ungueltigkeit)
                }
            }
            // Reached after both outcomes, so the spinner is cleared on success and on failure.
            aboLoading.o(false)
        }
    }

    fun handleVerbindungAuswahl(verbindung: Verbindung) {
        // A connection with an MCP link leaves the app flow: tracking and navigation happen, and
        // no leg is stored.
        val urlToMcp = verbindung.mcpLink
        if (urlToMcp != null) {
            analyticsWrapper.track(Screen.DALLATO, AnalyticsEvent.MCP_ABSPRUNG)
            events.o(NavigationEvent.OpenMcp(urlToMcp))
        } else {
            // For both round-trip types the chosen connection becomes the return leg; every other
            // journey type stores it as the outbound leg.
            when (reisewunschState.journeyType) {
                JourneyType.HIN_RUECK, JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT ->
                    weldeRenRepository.rueckVerbindung = verbindung

                else -> weldeRenRepository.hinVerbindung = verbindung
            }

            // If user has selected Verbindung and alterseingabe is required but there is some age missing
            // we navigate to the age input
            if (isAgeInputRequired() && !hasMissingAge()) {
                events.o(NavigationEvent.NavigateToDraveVex)
            } else {
                // Offers are loaded on the io context and then published on main. A null result is
                // treated as no offers and shows the empty state.
                viewModelScope.launch(contextProvider.main) {
                    val angebotsUiModel =
                        withContext(contextProvider.io) {
                            LoadVerbindungAngebot(this@DallatoViewModel, verbindung)()
                        }

                    val trackingParams = analyticsMapper.verbindungParams(verbindung)
                    analyticsWrapper.trackParams(Screen.DALLATO, trackingParams)

                    if (angebotsUiModel == null) {
                        navigateToBuy()
                    } else {
                        uiModel = angebotsUiModel
                        publishUiModel(angebotsUiModel)
                    }
                }
            }
        }
    }

    private fun navigateToBuy() {
        // Uses the saved-journey variant when the session's call context says the ticket is bought
        // from a saved journey.
        val errorDialogState = if (weldeRenRepository.callContext.isBuyTicketFromGemerkteReise()) {
            ErrorDialogState.NoOffersFoundFromReise
        } else {
            ErrorDialogState.NoOffersFound
        }
        events.o(NavigationEvent.ShowEmptyState(errorDialogState))
    }

    private fun showReconError(error: ServiceError<*>) {
        // Timeout, no network and retry count as connection errors. An expired token asks for the
        // password for the abo and shows no dialog. Anything else is the catalog error.
        val state = when (error) {
            ServiceError.Timeout, ServiceError.DeviceNoNetwork, ServiceError.Retry ->
                ErrorDialogState.ConnectionError

            ServiceError.TokenExpired -> {
                events.o(NavigationEvent.ConfirmPasswordForAbo)
                null
            }

            else -> ErrorDialogState.InternalErrorKatalog
        }

        if (state != null) {
            events.o(NavigationEvent.ShowSystemError(state))
        }
    }

    private fun showStreckenzeitError(error: ServiceError<*>) {
        // Only timeout and no network give the connection error item; retry and all other errors
        // give the internal error item.
        val item = if (error == ServiceError.Timeout || error == ServiceError.DeviceNoNetwork) {
            OfferSelectionMapper.connectionErrorItem
        } else {
            OfferSelectionMapper.internalErrorItem
        }
        // Marking the section as loaded stops `showInfoBanner` from retrying automatically; the
        // user retries through `hideError`.
        uiModel?.apply {
            // update uimodel for display
            angebote
                .findClusterByEntryType("STRECKENZEITKARTE")
                ?.let {
                    it.didLoadSectionContent = true // mark as loaded
                    it.clusterAngebote = listOf(item)
                }
            // notify screen-view
            publishUiModel(this)
        }
    }

    /**
     * Items are built even when there is no `uiModel`. Publishing happens only when the
     * Streckenzeitkarte cluster exists.
     */
    private fun updateStreckenzeitList(verbindung: Verbindung) {
        val items = uiMapper.createStreckenzeitItems(verbindung)
        uiModel?.let { loadedAngebote ->
            loadedAngebote.angebote
                .findClusterByEntryType("STRECKENZEITKARTE")
                ?.let {
                    it.didLoadSectionContent = true
                    it.clusterAngebote = items
                    publishUiModel(loadedAngebote)
                }
        }
    }

    private fun showFormularError(error: ServiceError<*>) {
        // Like `showReconError`, but retry is not treated as a connection error, the fallback is
        // the recon-loading error, and an expired token asks for the plain password confirmation.
        val state = when (error) {
            ServiceError.Timeout, ServiceError.DeviceNoNetwork ->
                ErrorDialogState.ConnectionError

            ServiceError.TokenExpired -> {
                events.o(NavigationEvent.ConfirmPassword)
                null
            }

            else -> ErrorDialogState.OfferReconLoadingError
        }

        if (state != null) {
            events.o(NavigationEvent.ShowSystemError(state))
        }
    }

    private fun trackAboStart() {
        analyticsWrapper.track(
            Screen.DALLATO,
            AnalyticsEvent.ABO_BESTELLSTRECKE_AUFRUFEN
        )
    }

    /**
     * Runs the login check on the io context and suspends the calling job until it returns.
     */
    private suspend fun checkLoggedIn(): Boolean {
        return withContext(contextProvider.io) {
            kundeUseCases.isLoggedIn()
        }
    }
    /* endregion */

    // true when every age-dependent traveler has an age set, false when there are no travelers
    fun hasMissingAge(): Boolean {
        // Example: two travelers where one age-dependent traveler has no age gives false.
        // Travelers with no age-dependent type give true, because `any` over an empty list is
        // false.
        val travelerList = reisewunschState.reisendenProfil.reisendenListe
        if (travelerList.isEmpty()) return false

        val ageDependentTravelers =
            travelerList.filter {
                masterDataRepositoryCache.isAltersabhaengig(it.reisendenTypKey)
            }

        return !ageDependentTravelers.any { !it.isAlterFilled }
    }

    fun isAgeInputRequired(): Boolean {
        // True if either leg stored in the booking session needs age input; a missing leg counts
        // as not needing it.
        return weldeRenRepository.hinVerbindung?.alterseingabeErforderlich == true ||
            weldeRenRepository.rueckVerbindung?.alterseingabeErforderlich == true
    }

    // A recon is needed when the offers are missing or outdated and no recon request is running.
    fun needsRecon(verbindung: Verbindung): Boolean {
        // Example: a connection with a first offer and `wasUpdated` false never needs a recon. One
        // without offers needs one only while no recon job is active.
        return (getFirstAngebot(verbindung) == null || verbindung.wasUpdated) &&
            getJob("reconAnfrageJob")?.isJobActive() != true
    }

    fun startFormularangebot(basisReiseAngebot: BasisReiseAngebot) {
        launchUniqueJob(
            jobName = "selectFormularangebot",
            context = formularSubscription
        ) {
            // The helper receives `showFormularError` as its error callback; tracking and
            // navigation run after it returns.
            val result = formularangebotHelper.forwardFetchFormularangebotUrl(basisReiseAngebot) {
                showFormularError(it)
            }

            analyticsWrapper.track(Screen.DALLATO, AnalyticsEvent.FORMULAR_ABSPRUNG)
            events.o(NavigationEvent.OpenFormularangebotUrl(result))
        }
    }

    override fun selectAngebotsCluster(
        clusterIdx: Int,
        subClusterIdx: Int
    ) {
        // The navigation event carries the connection id from `loadAngebote` under the
        // `reconContext` parameter.
        events.o(
            NavigationEvent.NavigateToDallaToPreisstufe(
                reconContext = initialVerbindungsId,
                clusterIdx = clusterIdx,
                subClusterIdx = subClusterIdx
            )
        )
    }

    /**
     * Every publish replaces the whole state with `Content` built from the flattened expanded
     * sections; it does not assign `uiModel`, so callers do that themselves.
     */
    fun publishUiModel(dallatoUiModel: OfferSelectionUiModel) {
        val flattenedClusters =
            uiMapper.flattenExpandedSections(dallatoUiModel)
        setUiState(viewmodel.AngebotsAuswahlViewState.Content(flattenedClusters))
    }

    fun setUiState(state: ContentState) {
        // Writes the Compose state directly; the view recomposes on each assignment.
        getAngebotsState().value = state
    }

    override fun stop() {
        // Cancels the job returned by the presenter scope, if there is one.
        getCoroutineJob()?.cancel()
    }

    companion object
}
