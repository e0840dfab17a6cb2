package app.journey

import abo.ticket.AboRepository
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auftrag.status.AuftragStatus
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.ReiseUebersichtMapper
import app.zalvimex.AnalyticsWrapper
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import java.util.UUID

/**
 * View model of the journeys tab (ReisenFragment): the journeys of the trip database as one
 * overview, the progress of the overview sync (run by the sync worker, reported through
 * fetchReiseplan) and the navigation to a journey, a journey chain or a subscription.
 */
class OverviewViewModel(
    internal val lornenoReiseManager: LornenoReiseManager,
    private val mapper: ReiseUebersichtMapper,
    internal val dispatchers: ContextProvider,
    internal val trackingId: AnalyticsWrapper,
    internal val preferencesRepo: SettingsStore,
    internal val aboRepo: AboRepository,
    private val kundenUseCases: KundenUseCases,
) : ViewModel(), PresenterScope by createPresenterScope(dispatchers) {

    /** The header line above the list, e.g. the time of the last refresh. */
    data class LastRefresh(val text: String)

    /** The journey the list scrolls to once it is shown. */
    data class ScrollTarget(val lornenoId: String)

    val kundenwuensche = MutableLiveData<KundenwuenscheState>()
    val lastRefreshText = MutableLiveData<LastRefresh>()
    val navigation = SingleEventLiveData2<ScreenNavigation>()
    val updateProgress = MutableLiveData<UpdateProgress>()
    val loadingDialogVisible = MutableLiveData(false)
    val scrollToLorneno = SingleEventLiveData2<ScrollTarget>()
    val syncRequested = SingleEventLiveData2<Boolean>()
    val uiState = MutableLiveData(
        UiState(false, false, false, false, true, false, true, false),
    )
    val aboLoadEvents = SingleEventLiveData2<AboLoadState>()

    // Tracking parameters of the overview screen, filled by CountSummaryCoroutine.
    internal val counters = mutableMapOf(
        "anzahlReisenGesamt" to "0",
        "anzahlFreieReiseketten" to "0",
        "anzahlTickets" to "0",
        "anzahlHinzugefuegteAuftraege" to "0",
        "anzahlStornierteTickets" to "0",
    )

    // A journey asked for (argument of the fragment) before the list held it.
    private var pendingLornenoId: String? = null
    private var lornenoIds: Set<String> = emptySet()
    private var aboReferenzIds: Set<String> = emptySet()
    private var initialLoad = true

    private fun updateUiState(update: (UiState) -> UiState) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val current = uiState.value ?: return
            uiState.setValue(update(current))
        } else {
            Handler(Looper.getMainLooper()).post { updateUiState(update) }
        }
    }

    /**
     * Collects the stored journeys for as long as the tab is shown. The first start after creation
     * asks the fragment to run the overview sync when a customer is logged in.
     */
    fun start() {
        launchUniqueJob("collectJourneys") { CollectJourneysFlowCoroutine(this@OverviewViewModel).invoke(this) }
        launchJob("countSummary", dispatchers.ioContext) { CountSummaryCoroutine(this@OverviewViewModel).invoke(this) }
        launchJob("loginState") {
            // The login state is read from the customer database, off the main thread.
            val loggedIn = withContext(dispatchers.ioContext) { kundenUseCases.isLoggedIn() }
            // Booked orders and kept journeys (a guest keeps them on the device) both count.
            val hasReisen = withContext(dispatchers.ioContext) {
                lornenoReiseManager.hasCachedReisen() || lornenoReiseManager.getVerbindungen().isNotEmpty()
            }
            // Logged out without stored journeys: the login hint replaces the list.
            updateUiState { it.copy(it.lastRefreshVisible, it.progressBarVisible, it.vergangeneReisenVisible, it.connectivityErrorVisible, it.reiseBadgeHidden, !loggedIn && !hasReisen, it.allowRefresh, it.showMobilePlusBanner) }
            if (loggedIn && initialLoad) {
                initialLoad = false
                syncRequested.setValue(true)
            }
        }
    }

    fun stop() {
        coroutineContext[Job]?.cancelChildren()
        jobs.clear()
    }

    /** Pull to refresh and the reload button: a logged-in customer syncs, anyone else logs in. */
    fun refresh() {
        launchJob("refresh") {
            if (withContext(dispatchers.ioContext) { kundenUseCases.isLoggedIn() }) {
                syncRequested.setValue(true)
            } else {
                navigation.setValue(ScreenNavigation.NavigateToLoginNeureg.INSTANCE)
            }
        }
    }

    /** Loads the subscription tickets again (mobile plus banner) and syncs the overview. */
    fun reload() {
        preferencesRepo.setHasUnshownMobilePlusTripsWithoutTicket(false)
        updateUiState { it.copy(it.lastRefreshVisible, it.progressBarVisible, it.vergangeneReisenVisible, it.connectivityErrorVisible, it.reiseBadgeHidden, it.loginVisible, it.allowRefresh, false) }
        launchJob("reload", dispatchers.ioContext) {
            aboRepo.refreshAbo()
            LoadTicketsCoroutine(this@OverviewViewModel).invoke(this)
        }
        refresh()
    }

    fun startLogin() {
        navigation.setValue(ScreenNavigation.NavigateToLoginNeureg.INSTANCE)
    }

    fun onLoggedIn() {
        initialLoad = true
        start()
    }

    /** The add button: the trip list behind it (past journeys and manually added orders). */
    fun addReise() {
        navigation.setValue(ScreenNavigation.NavigateToVergangeneReisen.INSTANCE)
    }

    /**
     * Maps the stored journeys into the overview; called by CollectJourneysFlowCoroutine for each
     * change of the trip database.
     */
    internal fun updateReisen(
        kundenwuensche: List<Lorneno>,
        reisenDetails: List<QuameZa>,
        hasPastReisen: Boolean,
        aboTickets: List<Any>,
    ) {
        val model = mapper.buildReiseUebersicht(
            kundenwuensche,
            reisenDetails,
            aboTickets.filterIsInstance<AboTicketHuelle>(),
            preferencesRepo.lastSyncTimestamp,
        )
        val empty = model.items.isEmpty() && model.streckenzeitkarten == null && model.wiederholendeReisen == null
        this.kundenwuensche.postValue(
            if (empty) KundenwuenscheState.NoKundenwuenscheAvailable.INSTANCE else KundenwuenscheState.KundenwuenscheAvailable(model),
        )
        lastRefreshText.postValue(LastRefresh(model.lastRefresh))
        val mobilePlus = preferencesRepo.hasUnshownMobilePlusTripsWithoutTicket()
        updateUiState { it.copy(model.lastRefresh.isNotEmpty(), it.progressBarVisible, hasPastReisen, it.connectivityErrorVisible, it.reiseBadgeHidden, it.loginVisible && empty, it.allowRefresh, mobilePlus) }
        lornenoIds = kundenwuensche.mapTo(HashSet()) { it.lornenoId }
        aboReferenzIds = aboTickets.filterIsInstance<AboTicketHuelle>().mapTo(HashSet()) { it.referenzId }
        pendingLornenoId?.let { selectLorneno(it) }
    }

    /** Scrolls to the journey now, or once the list holds it. */
    fun selectLorneno(lornenoId: String) {
        if (lornenoId in lornenoIds) {
            pendingLornenoId = null
            scrollToLorneno.postValue(ScrollTarget(lornenoId))
        } else {
            pendingLornenoId = lornenoId
        }
    }

    fun onScrolledToReise() {
        pendingLornenoId = null
    }

    /** A journey card: subscriptions open their own screen, the rest the ticket. */
    fun onLornenoClick(lornenoId: String) = openLorneno(lornenoId, NavTarget.TICKET)

    /** The reservation rows of a journey card: the journey plan. */
    fun onLornenoActionClick(lornenoId: String) = openLorneno(lornenoId, NavTarget.REISEPLAN)

    private fun openLorneno(lornenoId: String, target: NavTarget) {
        launchJob("openLorneno") {
            val lorneno = withContext(dispatchers.ioContext) { SearchJourneysCoroutine(this@OverviewViewModel, lornenoId).invoke(this) }
            // Subscription tickets are not in the trip database; their id is the reference id.
            val navTarget = if (lorneno == null && lornenoId in aboReferenzIds) NavTarget.ABO else target
            navigation.setValue(ScreenNavigation.NavigateToLorneno(lornenoId, navTarget, false))
        }
    }

    fun openLornenoTicket(lornenoId: String, afterBooking: Boolean = false) {
        navigation.setValue(ScreenNavigation.NavigateToLorneno(lornenoId, NavTarget.TICKET, afterBooking))
    }

    fun openLornenoDetail(lornenoId: String, afterBooking: Boolean = false) {
        navigation.setValue(ScreenNavigation.NavigateToLorneno(lornenoId, NavTarget.REISEPLAN, afterBooking))
    }

    fun openReisekette(rkUuid: UUID) {
        navigation.setValue(ScreenNavigation.NavigateToReisekette(rkUuid))
    }

    fun openWiederholendeReisekette(rkUuid: UUID) = openReisekette(rkUuid)

    /**
     * Deletes a journey chain (confirmed in LornenoLoeschenDialogFragment): on the server, or only
     * on the device for one remembered without login. The overview follows the trip database.
     */
    fun deleteReisekette(rkUuid: UUID) {
        launchJob("deleteReise") {
            val result = withContext(dispatchers.ioContext) { lornenoReiseManager.cancelReise(rkUuid) }
            if (result is Failure) {
                aboLoadEvents.setValue(AboLoadState.SupportableError.GenericSupportError(rkUuid.toString(), null))
            }
        }
    }

    /** Deletes an order from the device's journeys (confirmed in LornenoLoeschenDialogFragment). */
    fun deleteLorneno(lornenoId: String) {
        launchJob("deleteReise", dispatchers.ioContext) { lornenoReiseManager.deleteLornenoById(lornenoId) }
    }

    /** Deep link with a subscription token. */
    fun addAboWithToken(token: String) = loadAbo { DelayedLoadJourney(this@OverviewViewModel, token).invoke(it) }

    /** Deep link after a subscription booking: number and surname of the subscriber. */
    fun addAboWithAbonummer(abonummer: String, nachname: String) =
        loadAbo { DelayedLoadJourneyPair(this@OverviewViewModel, abonummer, nachname).invoke(it) }

    private fun loadAbo(load: suspend (CoroutineScope) -> Any?) {
        launchJob("loadAbo") {
            loadingDialogVisible.setValue(true)
            val result = withContext(dispatchers.ioContext) { load(this) }
            loadingDialogVisible.setValue(false)
            when (result) {
                is Success<*> -> {
                    val abo = result.value as? AboTicketHuelle
                    // A ticket that must be opened first goes to the subscription screen; any other
                    // shows up in the overview with the next sync.
                    if (abo?.ticketStatus == AboTicketStatus.OPEN_REQUIRED) {
                        navigation.setValue(ScreenNavigation.NavigateToAboOpenRequired(abo.referenzId))
                    } else {
                        refresh()
                    }
                }
                is Failure -> aboLoadEvents.setValue(
                    (result.error as? Throwable)?.message?.let { AboLoadState.AboLoadGenericError(it) }
                        ?: AboLoadState.AboLoadFailed.INSTANCE,
                )
                else -> aboLoadEvents.setValue(AboLoadState.AboLoadFailed.INSTANCE)
            }
        }
    }

    /**
     * A status of the overview sync worker with its work id. Progress and the end of the sync
     * update the screen on every report; the error of one run is shown once (the last handled
     * work id is kept in the settings).
     */
    suspend fun fetchReiseplan(status: AuftragStatus, id: String) {
        when (status) {
            is AuftragStatus.Running -> {
                updateProgress.setValue(UpdateProgress(status.loadingOverview, status.progress))
                setRefreshing(true)
            }
            is AuftragStatus.Success -> {
                updateProgress.setValue(UpdateProgress(false, null))
                lastRefreshText.setValue(LastRefresh(mapper.formatTimestamp(preferencesRepo.lastSyncTimestamp)))
                setRefreshing(false, connectivityError = status.encounteredNetworkError)
                if (status.failedAuftraege.isNotEmpty()) {
                    reportOnce(id) {
                        AboLoadState.SupportableError.LoadingKundenwuenscheFailure(id, status.failedAuftraege.joinToString())
                    }
                } else if (status.encounteredSyncError) {
                    reportOnce(id) { AboLoadState.SupportableError.GenericSupportError(id, null) }
                }
            }
            is AuftragStatus.UserUnauthorized -> {
                setRefreshing(false)
                // The worker's last status is delivered again to each new view: ask for the password once per run.
                reportOnce(id) {
                    navigation.setValue(ScreenNavigation.StartConfirmPasswordSyncReiseuebersicht.INSTANCE)
                    null
                }
            }
            is AuftragStatus.NoInternet -> setRefreshing(false, connectivityError = true)
            is AuftragStatus.Cancelled -> setRefreshing(false)
            else -> {
                setRefreshing(false)
                reportOnce(id) { AboLoadState.SupportableError.GenericSupportError(id, null) }
            }
        }
    }

    private fun setRefreshing(refreshing: Boolean, connectivityError: Boolean = false) {
        val current = uiState.value ?: return
        // The header shows the last refresh once a sync is over, the progress line while it runs.
        uiState.setValue(current.copy(!refreshing, refreshing, current.vergangeneReisenVisible, connectivityError, current.reiseBadgeHidden, current.loginVisible, !refreshing, current.showMobilePlusBanner))
    }

    private fun reportOnce(workId: String, event: () -> AboLoadState?) {
        if (preferencesRepo.reiseUebersichtLastWorkerId != workId) {
            preferencesRepo.setReiseUebersichtLastWorkerId(workId)
            event()?.let { aboLoadEvents.setValue(it) }
        }
    }

    override fun onCleared() {
        coroutineContext[Job]?.cancel()
        super.onCleared()
    }
}
