/*
 * Backs the offer-selection screen for one connection, taking it from a Verbindung held in
 * VerbindungRepository through an optional recon request and age-entry check to an
 * AngebotsauswahlUiModel that is pushed into LiveData for the view. The booking-flow repository
 * weldeRenRepository gathers the chosen outward and return connections, the selected
 * AngebotsPosition and the traveller data; the view model reads it back to decide where to route
 * next. Lazily loaded Zeitkarten clusters and price-level selections change the cached
 * dallatoUiModel, either in place or by replacing it with a copy, and then redraw it. loadAngebote
 * must run first, because it sets initialVerbindungsId and fills the repositories that every later
 * handler reads. A separate branch checks the login, requests the Abo order URL and then a session
 * link, and sends navigation events for each outcome.
 */
package db.vendo.android.vendigator.presentation.dallato

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import peltelin.PelteLinUseCases
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getAboDaten
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.isAlterFilled
import app.timing.ContextProvider
import bridebex.KundenBridebexUseCases
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import livedata.NavigationEventLiveData
import mapper.AnalyticsMapper
import mapper.DallaToReconParamsMapper
import mapper.UiMapper
import beldalin.BeldalinUseCases
import beldalin.BeldalinUseCases.ReconItemKind
import reisewunsch.ReisewunschSearchState
import repository.BuchungsFlowRepository
import repository.MasterDataCache
import repository.PreferencesRepository
import repository.ReisewunschRepository
import repository.VerbindungRepository
import repository.VerbindungsTyp
import repository.requiresAlter
import scope.CoroutineScopeOwner
import scope.createScopeLauncher
import scope.currentJob
import scope.getJob
import scope.isRunning
import scope.launchJob
import systemerror.SystemError
import uimodel.AngebotsauswahlItem
import uimodel.AngebotsauswahlUiModel
import uimodel.MasterDataCacheItems
import uimodel.ReconCluster
import uimodel.find

/**
 * Implements DallaToEvents for the view and CoroutineScopeOwner so that launchJob, getJob and
 * currentJob work through the scope launcher's job map and coroutine context.
 */
class DallaToViewModel(
    reisewunschRepository: ReisewunschRepository,
    private val uiMapper: UiMapper,
    private val verbindungRepository: VerbindungRepository,
    private val contextProvider: ContextProvider,
    private val beldalinUseCases: BeldalinUseCases,
    private val kundeUseCases: KundeUseCases,
    private val analyticsMapper: AnalyticsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val preferencesRepository: PreferencesRepository,
    private val masterDataRepositoryCache: MasterDataCache,
    private val dallaToReconParamsMapper: DallaToReconParamsMapper,
    private val kundenBridebexUseCases: KundenBridebexUseCases,
    private val pelteLinUseCases: PelteLinUseCases,
) : ViewModel(), DallaToEvents, CoroutineScopeOwner {
    /**
     * Set only by loadAngebote; onPreisClicked and onPreisstufeSelected read it, so calling them
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var initialVerbindungsId: String
    /**
     * Stays null until handleMcpAndRouting maps a connection successfully; once it is non-null,
     * loadAngebote skips the recon request unless aboAuswahl is true.
     */
    var dallatoUiModel: AngebotsauswahlUiModel? = null
    private val scopeLauncher = createScopeLauncher(contextProvider)
    /**
     * Read once when the view model is built; every later mapping, recon parameter set and
     * traveller check uses this snapshot.
     */
    private val reisewunschState: ReisewunschSearchState = reisewunschRepository.getReisewunsch().value
    override var callContext: CallContext = CallContext.DEFAULT
    private val uiStateLiveData = MutableLiveData<JalledorUiState>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val buyLiveData = MutableLiveData<Boolean>()
    private val navigationEvents = NavigationEventLiveData()
    /**
     * Catches any exception thrown in the Abo job: it clears the buy-loading state and shows an
     * Unknown system error, so the buy spinner cannot stay on.
     */
    private val aboErrorHandler = CoroutineExceptionHandler { _, _ ->
        getBuyLoading().o(false)
        getNavigationEvents().o(DallaToEvent.SystemErrorEvent(SystemError.Unknown))
    }
    /**
     * Only clears the loading flag; a crashed recon request sends no navigation event, so the
     * screen stays as it was.
     */
    private val reconAnfrageErrorHandler = CoroutineExceptionHandler { _, _ ->
        getLoading().o(false)
    }

    /**
     * Aborts with a default system error when the id is unknown; otherwise it syncs call context
     * and outward and return legs into the flow repository before choosing between reusing the
     * model and running checkReconAnfrage.
     */
    override fun loadAngebote(verbindungsId: String, aboAuswahl: Boolean, autoSelectError: Boolean) {
        initialVerbindungsId = verbindungsId
        val verbindung = verbindungRepository.getVerbindung(verbindungsId)
        if (verbindung == null) {
            timber.log.Timber.Forest.e("Verbindung could not be found for %s callContext for verbindungsId %s", callContext, verbindungsId)
            getNavigationEvents().o(DallaToEvent.SystemErrorEvent(getDefaultSystemError()))
            return
        }
        // With autoSelectError the earlier flow state, such as a selected position, is kept
        // instead of being reset.
        if (!autoSelectError) {
            weldeRenRepository.reset()
        }
        weldeRenRepository.setCallContext(callContext)
        weldeRenRepository.setHinfahrt(verbindungRepository.getHinfahrt())
        weldeRenRepository.setRueckfahrt(verbindungRepository.getRueckfahrt())

        // An already built model is reused; only for a remembered trip is the outward leg
        // re-selected by id and copied again into the flow repository.
        if (dallatoUiModel != null && !aboAuswahl) {
            if (weldeRenRepository.getCallContext().isBuyTicketFromGemerkteReise()) {
                verbindungRepository.selectHinfahrt(verbindungsId)
                verbindungRepository.getHinfahrt()?.let {
                    weldeRenRepository.setHinfahrt(it)
                }
            }
            return
        }
        checkReconAnfrage(verbindung, aboAuswahl)
    }

    override fun onAboClicked() {
        // The Abo data comes from the position last stored in the flow repository; without one,
        // NoAbo is emitted.
        val aboDaten = weldeRenRepository.getAngebotsPosition().getAboDaten()
        aboDaten?.let {
            queryAboBestellUrl(it)
        } ?: run {
            getNavigationEvents().o(DallaToEvent.NoAbo)
        }
    }

    override fun onPreisClicked(zeitkartePosition: Int, winnerPosition: Int) {
        getNavigationEvents().o(DallaToEvent.Preis(initialVerbindungsId, zeitkartePosition, winnerPosition))
    }

    /**
     * Before the request returns, updateUi draws the loading placeholders that
     * querySearchConnectionDataC has just set on the DEFAULT cluster.
     */
    override fun reloadZeitkarten() {
        dallatoUiModel?.let { model ->
            model.reconCluster.find(ReconItemKind.DEFAULT)?.let { sparschienenCluster ->
                querySearchConnectionDataC(sparschienenCluster)
            }
            updateUi(model)
        }
    }

    override fun onAngebotsPositionDetails(angebotsPosition: AngebotsPosition) {
        // Unlike onAngebotsPositionSelected, this stores the position asynchronously and does not
        // navigate.
        viewModelScope.launch {
            weldeRenRepository.setAngebotsPosition(angebotsPosition)
        }
    }

    /**
     * Fetches only on an expand while the cluster is unloaded; because the error handler also
     * marks it loaded, collapsing and expanding again does not refetch, and reloadZeitkarten must
     * be used for that.
     */
    override fun onClusterToggled(angebotsSubCluster: MasterDataCacheItems) {
        dallatoUiModel?.let { model ->
            angebotsSubCluster.isExpanded = !angebotsSubCluster.isExpanded
            if (angebotsSubCluster.isExpanded && !angebotsSubCluster.isLoaded) {
                querySearchConnectionDataC(angebotsSubCluster)
            }
            updateUi(model)
        }
    }

    override fun onAngebotsPositionSelected(angebotsPosition: AngebotsPosition) {
        // Position and traveller data must both be in the flow repository before Ok is emitted,
        // since the next screen reads them from there.
        weldeRenRepository.setAngebotsPosition(angebotsPosition)
        weldeRenRepository.setWelvovel(reisewunschState.welvovel)
        getNavigationEvents().o(DallaToEvent.Ok)
    }

    override fun refresh() {
        // Runs in a fresh main-dispatcher scope rather than through launchJob; after the customer
        // refresh on IO, the hint is removed from the cached model and the copy is redrawn, and
        // nothing happens when no model exists.
        CoroutineScope(contextProvider.main()).launch {
            withContext(contextProvider.io()) {
                kundeUseCases.refreshKunde()
            }
            dallatoUiModel = dallatoUiModel?.copy(hinweis = null)?.also {
                updateUi(it)
            }
        }
    }

    override fun stop() {
        currentJob()?.cancel()
    }

    override fun onSystemErrorButtonClicked(error: SystemError) {
        timber.log.Timber.Forest.i("Button pressed for system error: $error")
        // NoOffers leads back, Retry and Booking lead to a retry, and every other error uses the
        // default event.
        when (error) {
            is SystemError.NoOffers -> getNavigationEvents().o(DallaToEvent.Back)
            is SystemError.Retry, is SystemError.Booking -> getNavigationEvents().o(DallaToEvent.Retry)
            else -> getNavigationEvents().o(DallaToEvent.Default)
        }
    }

    override fun onPreisstufeSelected(selectionGroupIndex: Int, selectedAngebotsIndex: Int) {
        // Walks connection, then angebotsCluster[selectionGroupIndex], then its sub-cluster, and
        // maps the new price levels; the price-info message is added when fehlendesTelrotiaMeldung
        // is set. The in-place sub-cluster match is tried before the top-level search. With
        // selectionGroupIndex 2 and two clusters, getOrNull returns null and nothing happens; the
        // error is logged only when both finders return null.
        with(verbindungRepository) {
            getVerbindung(initialVerbindungsId)?.let { connection ->
                connection.angebotsCluster.getOrNull(selectionGroupIndex)?.let { cluster ->
                    cluster.angebotsSubCluster?.let { subCluster ->
                        uiMapper.mapPreisstufen(
                            angebotsSubCluster = subCluster,
                            selectionGroupIndex = selectionGroupIndex,
                            selectedAngebotsIndex = selectedAngebotsIndex,
                            withPriceInfoMessage = connection.fehlendesTelrotiaMeldung != null,
                        )?.let { preisstufen ->
                            (findPriceSelectorInCluster(preisstufen, selectionGroupIndex)
                                ?: findPriceSelectorInDallato(preisstufen, selectionGroupIndex))?.let(::updateUi)
                                ?: timber.log.Timber.Forest.e("Could not find PreisstufenAuswahl to update")
                        }
                    }
                }
            }
        }
    }

    override fun getLoading(): MutableLiveData<Boolean> = loadingLiveData

    override fun getBuyLoading(): MutableLiveData<Boolean> = buyLiveData

    override fun getUiState(): MutableLiveData<JalledorUiState> = uiStateLiveData

    override fun getNavigationEvents(): NavigationEventLiveData = navigationEvents

    /**
     * Exposes the launcher's map of named jobs, which getJob and currentJob search.
     */
    override fun getJobMap(): HashMap<*, *> = scopeLauncher.getJobMap()

    private fun getDefaultSystemError(): SystemError {
        // A remembered trip gets its own error variant; every other call context gets the standard
        // one.
        return if (weldeRenRepository.getCallContext().isBuyTicketFromGemerkteReise())
            SystemError.GemerkteReise
        else
            SystemError.Standard
    }

    private suspend fun isLoggedIn(): Boolean = withContext(contextProvider.io()) {
        kundeUseCases.isLoggedIn()
    }

    /**
     * The abo path always requests. Since the second branch has already caught
     * required-but-incomplete ages, the third branch handles the connection directly only when no
     * recon request is needed and no age entry is required. Example: ages required and all filled,
     * first offer present, no job running: the second and third branches both fail, so a request
     * still runs.
     */
    private fun checkReconAnfrage(verbindung: Verbindung, aboAuswahl: Boolean) {
        if (aboAuswahl) {
            querySearchConnectionData(
                reconContext = verbindung.reconContext,
                kind = reisewunschState.reconKind,
                onSuccess = ::handleMcpAndRouting,
                onError = ::onReconErrorB,
            )
        } else if (isAlterseingabeErforderlich() && !hasAllInformation()) {
            getNavigationEvents().o(DallaToEvent.AlterEingabe)
        } else if (!reconAnfrageRequired(verbindung) && (!isAlterseingabeErforderlich() || !hasAllInformation())) {
            handleMcpAndRouting(verbindung)
        } else {
            querySearchConnectionData(
                reconContext = verbindung.reconContext,
                kind = reisewunschState.reconKind,
                onSuccess = ::handleMcpAndRouting,
                onError = ::onReconErrorB,
            )
        }
    }

    /**
     * The cluster is given loading placeholders before the request, so the redraw right after
     * shows progress; a missing recon context is sent as an empty string.
     */
    private fun querySearchConnectionDataC(zeitkarte: MasterDataCacheItems) {
        analyticsWrapper.trackAction(
            screen = AnalyticsScreen.DALLATO,
            action = AnalyticsAction.ZEITKARTEN_LADEN,
        )

        zeitkarte.items = UiMapper.loading()

        querySearchConnectionData(
            reconContext = zeitkarte.reconContext ?: "",
            kind = ReconItemKind.DEFAULT,
            onSuccess = ::onZeitkartenSuccess,
            onError = ::onZeitkartenError,
        )
    }

    private fun querySearchConnectionData(
        reconContext: String,
        kind: ReconItemKind,
        onSuccess: (Verbindung) -> Unit,
        onError: (ServiceError) -> Unit,
    ) {
        // For any kind other than DEFAULT, the UI state is set to GenericError before the request
        // starts.
        if (kind != ReconItemKind.DEFAULT) {
            getUiState().o(JalledorUiState.GenericError)
        }

        // Runs under RECON_ANFRAGE_JOB, whose running state reconAnfrageRequired checks; the
        // status and parameter mapping happen before the loading flag is raised.
        launchJob(RECON_ANFRAGE_JOB, reconAnfrageErrorHandler) {
            val pelteLinStatus = withContext(contextProvider.io()) {
                pelteLinUseCases.getStatus()
            }

            val reconParams = dallaToReconParamsMapper.map(
                reisewunschState,
                reconContext,
                kind,
                callContext,
                kundenBridebexUseCases.hasGalrolio(reisewunschState.dateTime.toLocalDate()),
                pelteLinStatus
            )

            getLoading().o(true)

            val result = withContext(contextProvider.io()) {
                beldalinUseCases.reconCall(reconParams)
            }

            getLoading().o(false)
            // Result variants other than Success and Failure end the job without a callback.
            when (result) {
                is result.Success -> onSuccess(result.a())
                is result.Failure -> onError(result.a())
                else -> return@launchJob
            }
        }
    }

    // Zeitkarten clicked results
    private fun onZeitkartenSuccess(verbindung: Verbindung) {
        // Loaded items always go to the DEFAULT cluster, which is marked loaded so that a later
        // expand does not refetch; with no cached model or no such cluster the result is dropped.
        val zeitkartenItems = uiMapper.mapZeitkarten(verbindung)
        dallatoUiModel?.let { model ->
            model.reconCluster.find(ReconItemKind.DEFAULT)?.let { selectedSparschienenCluster ->
                selectedSparschienenCluster.isLoaded = true
                selectedSparschienenCluster.items = zeitkartenItems
                updateUi(model)
            }
        }
    }

    fun updateUi(dallatoUiModel: AngebotsauswahlUiModel) {
        // Maps the whole model each time and wraps the result in Content, so every change to
        // dallatoUiModel must be followed by this call to become visible.
        val networkErrorMessage = uiMapper.mapUiModel(dallatoUiModel)
        getUiState().o(JalledorUiState.Content(networkErrorMessage))
    }

    private fun onZeitkartenError(error: ServiceError) {
        // Timeout and no device network give the network error item, all other errors the generic
        // one; it replaces the cluster's items as a single entry.
        val errorModel = if (error == ServiceError.Timeout || error == ServiceError.DeviceNoNetwork) {
            UiMapper.network()
        } else {
            UiMapper.generic()
        }

        dallatoUiModel?.let { model ->
            model.reconCluster.find(ReconItemKind.DEFAULT)?.let { zeitkarten ->
                zeitkarten.isLoaded = true
                zeitkarten.items = listOf(errorModel)
            }
            updateUi(model)
        }
    }

    /**
     * A present MCP link takes priority: the jump is tracked and the link is opened, and nothing
     * is stored in the flow repository.
     */
    fun handleMcpAndRouting(verbindung: Verbindung) {
        val mcpLink = verbindung.mcpLink
        if (mcpLink != null) {
            analyticsWrapper.trackAction(
                screen = AnalyticsScreen.DALLATO,
                action = AnalyticsAction.MCP_ABSPRUNG,
            )
            getNavigationEvents().o(DallaToEvent.McpLink(mcpLink))
        } else {
            // User can buy connection or has to fill in alterseingabe
            if (reisewunschState.fahrtTyp != VerbindungsTyp.HIN_RUECK &&
                reisewunschState.fahrtTyp != VerbindungsTyp.EINZELFAHRT_PLUS_RUECKFAHRT
            )
                weldeRenRepository.setHinfahrt(verbindung)
            else
                weldeRenRepository.setRueckfahrt(verbindung)

            if (isAlterseingabeErforderlich() && !hasAllInformation()) {
                getNavigationEvents().o(DallaToEvent.AlterEingabe)
                return
            }
            // Mapping runs on IO and tracking is sent before the outcome is checked; a null model
            // means there are no offers, and only a non-null one replaces the cache.
            CoroutineScope(contextProvider.main()).launch {
                val dallatoModel =
                    withContext(contextProvider.io()) {
                        uiMapper.mapToDallatoModel(verbindung, reisewunschState)
                    }

                val tracking = analyticsMapper.mapTracking(
                    verbindung
                )

                analyticsWrapper.trackState(
                    screen = AnalyticsScreen.DALLATO,
                    data = tracking,
                )

                if (dallatoModel == null) {
                    showNoOffersError()
                } else {
                    dallatoUiModel = dallatoModel
                    updateUi(dallatoModel)
                }
            }
        }
    }

    // Abo Bestellung was clicked
    private fun queryAboBestellUrl(aboDaten: AboDaten) {
        // Runs as the ABO_BESTELL_URL job; a logged-out user gets LoginRequired without any
        // request or loading flag.
        launchJob(ABO_BESTELL_URL, aboErrorHandler) {
            if (isLoggedIn()) {
                getBuyLoading().o(true)
                val result = withContext(contextProvider.io()) {
                    beldalinUseCases.aboCall(aboDaten)
                }

                when (result) {
                    is result.Success -> {
                        val clientUrl = result.a()

                        timber.log.Timber.Forest.d("Abo - Success. URL: %s", clientUrl)

                        trackAboBestellstrecke()

                        // The client URL from aboCall is exchanged for a session link in a second
                        // request.
                        val sessionLinkResult = withContext(contextProvider.io()) {
                            beldalinUseCases.sessionLinkCall(clientUrl)
                        }

                        val url = vv.b_2.b(sessionLinkResult)?.sessionLink

                        timber.log.Timber.Forest.d(
                            "Abo - Success. URL with inperonization: %s",
                            url,
                        )

                        // A missing session link counts as an unknown system error rather than a
                        // failure result.
                        if (url == null) {
                            getNavigationEvents().o(DallaToEvent.SystemErrorEvent(SystemError.Unknown))
                        } else {
                            getNavigationEvents().o(DallaToEvent.OpenUrl(url))
                        }
                    }

                    is result.Failure -> {
                        val errorCode = result.a()
                        timber.log.Timber.Forest.w("Abo - Error: %s", errorCode)
                        // Abo failures use the Abo-specific mapping, not the booking one.
                        onReconErrorA(errorCode)
                    }
                    else -> {}
                }
                // Reached after both Success and Failure; if an exception is thrown,
                // aboErrorHandler clears the flag instead.
                getBuyLoading().o(false)
            } else {
                timber.log.Timber.Forest.d("Abo - user has to login")
                getNavigationEvents().o((DallaToEvent.LoginRequired))
            }
        }
    }

    private fun showNoOffersError() {
        // Same split as getDefaultSystemError: remembered trips get their own no-offers variant.
        val systemError = if (weldeRenRepository.getCallContext().isBuyTicketFromGemerkteReise())
            SystemError.NoOffersGemerkteReise
        else
            SystemError.NoOffers
        getNavigationEvents().o(DallaToEvent.NoOffersErrorEvent(systemError))
    }

    private fun trackAboBestellstrecke() = AnalyticsScreen.DALLATO.let { screen ->
        analyticsWrapper.trackAction(screen, AnalyticsAction.ABO_BESTELLSTRECKE_AUFRUFEN)
    }

    /**
     * Used for recon requests: Timeout or no network gives Retry, an expired token sends
     * TokenExpiredBooking with no system error, and anything else gives Booking.
     */
    private fun onReconErrorB(error: ServiceError) {
        when (error) {
            ServiceError.Timeout, ServiceError.DeviceNoNetwork -> SystemError.Retry

            ServiceError.TokenExpired -> {
                getNavigationEvents().o(DallaToEvent.TokenExpiredBooking)
                null
            }
            else -> SystemError.Booking
        }.let { systemError ->
            if (systemError != null) {
                getNavigationEvents().o(DallaToEvent.SystemErrorEvent(systemError))
            }
        }
    }

    // Error handling for the Abo request
    private fun onReconErrorA(error: ServiceError) {
        // Differs from onReconErrorB: ServiceError.Retry also maps to Retry, an expired token
        // sends plain TokenExpired, and the fallback is Unknown.
        val systemError = when (error) {
            ServiceError.Timeout,
            ServiceError.DeviceNoNetwork,
            ServiceError.Retry,
            -> SystemError.Retry

            ServiceError.TokenExpired -> {
                getNavigationEvents().o(DallaToEvent.TokenExpired)
                null
            }

            else -> SystemError.Unknown
        }

        systemError?.let {
            getNavigationEvents().o(DallaToEvent.SystemErrorEvent(it))
        }
    }

    /**
     * A request is needed when the connection has no first offer or was updated, but not while one
     * is already running. Example: wasUpdated true with the job running gives false.
     */
    fun reconAnfrageRequired(verbindung: Verbindung): Boolean {
        return (verbindung.getFirstAngebot() == null || verbindung.wasUpdated) &&
            getJob(RECON_ANFRAGE_JOB)?.isRunning() != true
    }

    /**
     * Checks the legs stored in the flow repository, so the answer depends on what loadAngebote or
     * handleMcpAndRouting last stored there.
     */
    fun isAlterseingabeErforderlich(): Boolean {
        return weldeRenRepository.getHinfahrt()?.alterseingabeErforderlich == true ||
            weldeRenRepository.getRueckfahrt()?.alterseingabeErforderlich == true
    }

    fun hasAllInformation(): Boolean {
        // only travellers whose type requires an age must have it filled in
        val reisendenListe = reisewunschState.welvovel.reisendenListe.takeIf { it.isNotEmpty() } ?: return false
        return reisendenListe
            .filter { masterDataRepositoryCache.requiresAlter(it.reisendenTypKey) }
            .all { it.isAlterFilled() }
    }

    /**
     * Mutates the matching MasterDataCacheItems in place and returns the same model, so the stored
     * dallatoUiModel reflects the change. Returns null when no sub-cluster holds a
     * ReconCluster with this clusterIndex, letting the caller fall back to the top-level search.
     */
    private fun findPriceSelectorInCluster(
        changedDallatoElements: List<AngebotsauswahlItem>,
        selectionGroupIndex: Int,
    ): AngebotsauswahlUiModel? {
        return dallatoUiModel?.let { model ->
            model.reconCluster.filterIsInstance<MasterDataCacheItems>().find { items ->
                items.items.any { item -> item is ReconCluster && item.clusterIndex == selectionGroupIndex }
            }?.let { items ->
                items.items = changedDallatoElements
                // updating the UI data
                model
            }
        }
    }

    /**
     * Replaces a top-level ReconCluster and its items with the new elements at the cluster's
     * position. Example: [A, R, r1, r2, B] with R.items [r1, r2]: index 1, removing R and its
     * items gives [A, B], and adding [n1, n2] at 1 gives [A, n1, n2, B].
     */
    private fun findPriceSelectorInDallato(
        changedDallatoElements: List<AngebotsauswahlItem>,
        selectionGroupIndex: Int,
    ): AngebotsauswahlUiModel? {
        return dallatoUiModel?.let {
            val reconCluster =
                it.reconCluster.filterIsInstance<ReconCluster>().find { reconCluster ->
                    reconCluster.clusterIndex == selectionGroupIndex
                } ?: return null
            val newContent = it.reconCluster.toMutableList().apply {
                val index = indexOf(reconCluster)
                remove(reconCluster)
                removeAll(reconCluster.items)
                addAll(index, changedDallatoElements)
            }

            // Returns a copy with the new list and stores it as dallatoUiModel, so later redraws
            // and selections use the updated reconCluster.
            it.copy(reconCluster = newContent).also { updated -> dallatoUiModel = updated }
        }
    }

    companion object {
        /**
         * Job keys given to launchJob; getJob looks up the recon key to avoid parallel recon
         * requests.
         */
        private const val ABO_BESTELL_URL = "aboBestellUrl"
        private const val RECON_ANFRAGE_JOB = "reconAnfrageJob"
    }

    /**
     * Delegates to the scope launcher so that jobs started through this owner share its context
     * and job map.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeLauncher.coroutineContext
}
