/*
 * Backs the Reisen screen. It loads and syncs customer wishes, reacts to a background worker's
 * status reports, loads or books Abos, and turns the results into LiveData for state, dialogs and
 * navigation. Work runs in named jobs launched through ScopeLauncher on this object's own scope:
 * slow calls switch to the default or IO context, and LiveData is written after switching back.
 * isInitialLoad is shared state: start passes it to loadKundenwuensche as refreshDialogs,
 * navigation actions set it false, and a load that finds Reisen sets it true again.
 * pendingLornenoId links loadLorneno to a later sync without failures, which opens that id.
 */
package db.vendo.android.vendigator.presentation.reise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.ReiseMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.reise.Reise
import ds.AboUiState
import ds.OpenLorneno
import ds.ProgressState
import ds.ReisenContract
import ds.ReisenTarget
import ds.ReisenUiState
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fl.MonitoringUseCases
import gl.KundeUseCases
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import pl.ReiseUseCases
import tv.WorkerStatus
import ul.PreferencesRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import yl.AboBookingError
import yl.AboRepository
import java.util.HashMap
import java.util.UUID

/**
 * Implements ReisenContract for the view and CoroutineScopeOwner so ScopeLauncher can launch jobs
 * under this object; coroutineContext and tags both delegate to scopeOwner.
 */
class ReisenViewModel(
    private val reiseUseCases: ReiseUseCases,
    private val mapper: ReiseMapper,
    private val preferencesRepository: PreferencesRepository,
    private val contextProvider: ContextProvider,
    private val kundeUseCases: KundeUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: MonitoringUseCases,
    private val aboRepository: AboRepository,
) : ViewModel(),
        ReisenContract,
        CoroutineScopeOwner {

    private val scopeOwner = ScopeLauncher.createOwner(contextProvider)
    /**
     * Set by loadLorneno and read by navigateToLorneno; navigating does not reset it, only
     * clearPendingLorneno does.
     */
    private var pendingLornenoId: String? = null
    /**
     * start reads this as the refreshDialogs flag, so checkAboTicket runs only while no
     * navigation, dismiss or back action has set it false, or after loadKundenwuensche found
     * Reisen and set it true again.
     */
    var isInitialLoad = true

    override val navigation: NavigationEventLiveData<ReisenNavigationEvent> =
        NavigationEventLiveData()
    override val lornenoNavigation: NavigationEventLiveData<OpenLorneno> =
        NavigationEventLiveData()
    override val dialogs: DialogEvents<ReisenDialogEvent> = DialogEvents()
    override val jalledor: MutableLiveData<JalledorUiState?> = MutableLiveData()
    /**
     * Starts with a default ReisenUiState so the state.value?.copy calls have a value to copy; on
     * null they would change nothing.
     */
    override val state: MutableLiveData<ReisenUiState> = MutableLiveData(ReisenUiState())
    /**
     * Event-style flag: checkAboTicket sets it true and handleRefresh sets it false.
     */
    override val refreshing: NavigationEventLiveData<Boolean> = NavigationEventLiveData()
    override val progress: MutableLiveData<ProgressState?> = MutableLiveData()
    override val abo: MutableLiveData<AboUiState?> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    private var counters: Map<String, String> = mapOf(
            "anzahlReisenGesamt" to "0",
            "anzahlFreieReiseketten" to "0",
            "anzahlTickets" to "0",
            "anzahlHinzugefuegteAuftraege" to "0",
            "anzahlStornierteTickets" to "0"
    )

    // Exception handlers for the two scoped loading jobs
    private val kundenwuenscheJob = CoroutineExceptionHandler { _, throwable ->
        timber.log.Timber.Forest.e(throwable.toString())
    }
    private val localReisenJob = CoroutineExceptionHandler { _, throwable ->
        timber.log.Timber.Forest.e(throwable.toString())
    }

    override val coroutineContext: CoroutineContext
        get() = scopeOwner.coroutineContext

    override fun tags(): HashMap<String, Any> {
        return scopeOwner.tags()
    }

    /**
     * Checks and then syncs customer wishes, in that order and both on the default context.
     * Example: check false and sync true reloads local Reisen but leaves isInitialLoad unchanged;
     * both false skips the reload and marks a dialog on the state instead.
     */
    fun loadKundenwuensche(refreshDialogs: Boolean = false) {
        ScopeLauncher.launchScoped(
                this,
                "kundenwuenscheJob",
                kundenwuenscheJob
        ) {
            val hasReisenToShow = withContext(contextProvider.defaultContext) {
                reiseUseCases.checkKundenwuensche()
            }
            val isSuccessfullySynced = withContext(contextProvider.defaultContext) {
                reiseUseCases.syncKundenwuensche()
            }
            if (hasReisenToShow || isSuccessfullySynced) {
                loadLocalReisen()
                if (refreshDialogs) {
                    checkAboTicket()
                }
                if (hasReisenToShow) {
                    isInitialLoad = true
                    // Found Reisen but the sync is not finished yet, so the screen moves from
                    // loading to refreshing.
                    if (!reiseUseCases.isSynced) {
                        state.value = state.value?.copy(loading = false, refreshing = true)
                    }
                }
            } else {
                state.value = state.value?.copy(isOffline = false, hasDialog = true)
            }
        }
    }

    /**
     * Analytics are tracked first; on the first start isInitialLoad is true, so the load also runs
     * checkAboTicket.
     */
    override fun start() {
        trackAnalytics()
        isInitialLoad.let { loadKundenwuensche(it) }
    }

    /**
     * Cancels the job ScopeLauncher holds for this owner, if there is one, then clears the
     * refreshing flag in the state.
     */
    override fun stop() {
        ScopeLauncher.jobOf(this)?.cancel()
        state.value = state.value?.copy(refreshing = false)
    }

    /**
     * Errors thrown in this job are logged by the localReisenJob handler instead of being
     * rethrown.
     */
    fun loadLocalReisen() {
        ScopeLauncher.launchScoped(
                this,
                "loadLocalReisen",
                localReisenJob
        ) {
            withContext(contextProvider.defaultContext) {
                reiseUseCases.loadLocalReisen()
            }
        }
    }

    /**
     * Suspends so the Finished branch can switch context. Whatever the branch, including Idle, the
     * refresh flag and the pending-Abo flag from the status are applied at the end.
     */
    override suspend fun onStatusChanged(
            status: WorkerStatus,
            workerId: String
    ) {
        when (status) {
            is WorkerStatus.Progress -> {
                progress.value = ProgressState(status.isActive(), status.percent())
            }
            is WorkerStatus.Started -> {
                // A started worker dismisses the screen and ends the initial load phase.
                dismiss()
            }
            is WorkerStatus.Finished -> {
                // Stored Reisen are cleared, and the empty state recomputed from preferences, only
                // when the sync had no failures; a failed sync keeps them.
                if (!status.hasFailures()) clearReisen()
                // The Abo state is rebuilt after every finished run, whether or not it had
                // failures.
                updateAbo()
                if (status.hasFailures()) {
                    timber.log.Timber.Forest.d(
                            "Failed to load some Reisen while syncing Reise\u00fcbersicht. Encountered network error: %b",
                            status.isNetworkError()
                    )
                    // Network failures only raise the error flag; any other failure shows a dialog
                    // that names the failed Reisen.
                    if (status.isNetworkError()) {
                        state.value = state.value?.copy(hasError = true)
                    } else {
                        timber.log.Timber.Forest.w("Auftr\u00e4ge: " + status.failedReisen() + " could not be loaded from backend")
                        timber.log.Timber.Forest.e("Showing unknown error dialog for " + status.failedReisen().size + " Reisen")
                        showReisenError(workerId, status.failedReisen())
                    }
                } else {
                    // Reads the Reisen, writes them back, then syncs with the backend on the IO
                    // context; the nesting keeps these three steps in order before the state below
                    // changes.
                    withContext(contextProvider.defaultContext) {
                        val reisen = reiseUseCases.getReisen()
                        reiseUseCases.updateReisen(reisen)
                        withContext(contextProvider.ioContext) {
                            reiseUseCases.syncReisenWithBackend()
                        }
                    }
                    // The sync cache is cleared only when the finished status asks for it.
                    if (status.shouldClearCache()) {
                        reiseUseCases.clearSyncCache()
                    }
                    state.value = state.value?.copy(hasError = false)
                    // Opens a Lorneno only if loadLorneno stored one before, and only
                    // after a sync without failures.
                    navigateToLorneno()
                }
            }
            is WorkerStatus.Unknown -> {
                timber.log.Timber.Forest.e("Showing Unkown Error: Worker Returned UNKNOWN")
                showReisenError(workerId)
            }
            is WorkerStatus.Offline -> {
                // An offline report raises the error flag only once per worker id, because
                // updateIfChanged stores the id it has handled.
                updateIfChanged(workerId) {
                    state.value = state.value?.copy(hasError = true)
                }
            }
            WorkerStatus.Idle -> {}
        }
        // Runs after the branch above, so a refresh can override the loading and refreshing flags
        // that the branch set.
        handleRefresh(status.isRefresh())
        state.value = state.value?.copy(hasPendingAbo = status.hasPendingAbo())
    }

    private fun handleReisen(
            importedReisen: MutableList<Reise>,
            localReisen: MutableList<Reise>,
            isOffline: Boolean,
            accountReisen: MutableList<Reise>
    ) {
        state.value = state.value?.copy(isOffline = isOffline)
        if (!importedReisen.any() && !localReisen.any() && !accountReisen.any()) {
            jalledor.value = JalledorUiState.GenericError
        } else {
            persistReisen(importedReisen)

            state.value = state.value?.copy(hasDialog = false)
            jalledor.value = JalledorUiState.NetworkError(
                            mapper.mapReisen(
                            importedReisen,
                            localReisen,
                            accountReisen,
                            preferencesRepository.getKundeId()
                    )
            )
        }
    }

    /**
     * Every navigation through here ends the initial load phase, so a later start skips the Abo
     * ticket check.
     */
    private fun navigateTo(target: String, type: ReisenTarget, isDirectNavigation: Boolean) {
        isInitialLoad = false
        navigation.value = ReisenNavigationEvent.Navigate.open(target, type, isDirectNavigation)
    }

    /**
     * Example: no stored Reisen and no tickets gives showEmptyState true; either one present gives
     * false.
     */
    private fun updateEmptyState() {
        state.value = state.value?.copy(
                showEmptyState = !preferencesRepository.hasReisen() &&
                        !preferencesRepository.hasTickets()
        )
    }

    private fun clearReisen() {
        preferencesRepository.clearReisen()
        updateEmptyState()
    }

    private fun stopRefreshing() {
        refreshing.value = false
    }

    /**
     * Passes the flag to the use cases; on a refresh it resets progress to inactive at 0 percent,
     * turns loading on and refreshing off, and sends a false refreshing event.
     */
    private fun handleRefresh(isRefresh: Boolean) {
        reiseUseCases.setRefreshing(isRefresh)
        if (isRefresh) {
            progress.value = ProgressState(isActive = false, percent = 0)
            state.value = state.value?.copy(loading = true, refreshing = false)
            stopRefreshing()
        }
    }

    override fun clearPendingLorneno() {
        pendingLornenoId = null
    }

    /**
     * loading is true only around the repository call. On success with OPEN_REQUIRED the Abo opens
     * by its referenzId; any other ticket status reloads customer wishes without the Abo check;
     * any failure shows the Unknown dialog.
     */
    override fun loadAbo(token: String) {
        ScopeLauncher.launchScoped(this, "loadAbo") {
            loading.value = true
            val result = withContext(contextProvider.defaultContext) {
                aboRepository.loadAboByToken(token)
            }
            loading.value = false
            when (result) {
                is ResultSuccess -> {
                    if (result.data.ticketStatus == AboTicketStatus.OPEN_REQUIRED) {
                        navigation.value = ReisenNavigationEvent.OpenAbo(result.data.referenzId)
                    } else {
                        loadKundenwuensche()
                    }
                }
                is ErrorResult -> {
                    dialogs.value = ReisenDialogEvent.Unknown
                }
            }
        }
    }

    private fun navigateToLorneno() {
        pendingLornenoId?.let { lornenoId ->
            lornenoNavigation.value = OpenLorneno(lornenoId)
        }
    }

    private fun persistReisen(reisen: MutableList<Reise>) {
        launch(contextProvider.defaultContext) {
            reiseUseCases.updateReisen(reisen)
            withContext(contextProvider.ioContext) {
                reiseUseCases.saveReisen()
            }
        }
    }

    /**
     * Rebuilds the Abo UI state from the mapper for the stored customer id.
     */
    private fun updateAbo() {
        abo.value = AboUiState(mapper.mapAbo(preferencesRepository.getKundeId()))
    }

    // Runs the update only when the id differs from the last handled one, then stores it
    private fun updateIfChanged(
            lornenoId: String,
            update: () -> Unit
    ) {
        // Example: with the stored id "a", a call with "a" does nothing, and a call with "b" runs
        // the update and then stores "b".
        val lastId = preferencesRepository.getLastLornenoId()
        if (lornenoId != lastId) {
            update()
            preferencesRepository.setLastLornenoId(lornenoId)
        }
    }

    /**
     * Runs once per id: it clears the error flag, then chooses the dialog. A null list gives
     * Generic, an empty list gives Empty, and otherwise Reisen with the joined list; each one
     * carries the monitoring id.
     */
    private fun showReisenError(
            lornenoId: String,
            failedReisen: List<Reise>? = null
    ) {
        updateIfChanged(lornenoId) {
            state.value = state.value?.copy(hasError = false)
            if (failedReisen != null) {
                if (failedReisen.isNotEmpty()) {
                    dialogs.value = ReisenDialogEvent.ReiseError.Reisen(
                            monitoringUseCases.getId(),
                            failedReisen.joinToString()
                    )
                } else {
                    dialogs.value = ReisenDialogEvent.ReiseError.Empty(
                            monitoringUseCases.getId()
                    )
                }
            } else {
                dialogs.value = ReisenDialogEvent.ReiseError.Generic(
                        monitoringUseCases.getId()
                )
            }
        }
    }

    /**
     * Dismissing also ends the initial load phase, like the other navigation actions.
     */
    private fun dismiss() {
        navigation.value = ReisenNavigationEvent.Dismiss
        isInitialLoad = false
    }

    /**
     * Tracking runs as its own named job on the default context, so start can go on to loading at
     * once.
     */
    private fun trackAnalytics() {
        ScopeLauncher.launchScoped(this, "analyticsInfo") {
            withContext(contextProvider.defaultContext) {
                analyticsWrapper.trackAnalyticsInfo()
            }
        }
    }

    override fun onClose() {
        navigation.value = ReisenNavigationEvent.Close
    }

    /**
     * The id is stored before the lookup, so a sync that finishes later can still open it even
     * when the lookup returns null and nothing is navigated here.
     */
    override fun loadLorneno(lornenoId: String) {
        pendingLornenoId = lornenoId
        ScopeLauncher.launchScoped(this, "loadLorneno") {
            withContext(contextProvider.defaultContext) {
                reiseUseCases.loadLornenoById(lornenoId)
            }?.let {
                // Reisen with autonomeElvenor open the Reiseplan, all others open the ticket;
                // both navigate directly.
                if (it.autonomeElvenor) {
                    navigateTo(lornenoId, ReisenTarget.REISEPLAN, true)
                } else {
                    navigateTo(lornenoId, ReisenTarget.TICKET, true)
                }
            }
        }
    }

    /**
     * Launched straight on this scope, not as a named ScopeLauncher job; fetching happens before
     * the full sync on the IO context.
     */
    override fun onSyncAll() {
        launch(contextProvider.defaultContext) {
            reiseUseCases.fetchReisen()
            withContext(contextProvider.ioContext) {
                reiseUseCases.syncAllReisen()
            }
        }
    }

    /**
     * Opening an Rk also ends the initial load phase.
     */
    override fun onRkClicked(rkUuid: UUID) {
        isInitialLoad = false
        navigation.value = ReisenNavigationEvent.OpenRk(rkUuid)
    }

    /**
     * The refreshing event is sent before the check starts; the check runs on the launching
     * context with no switch.
     */
    override fun checkAboTicket() {
        refreshing.value = true
        ScopeLauncher.launchScoped(this, "aboTicketCheck") {
            reiseUseCases.checkAboTicket()
        }
    }

    /**
     * Success is handled as in loadAbo. On failure, an AboBookingError inside an EndpointError
     * shows its own message; any other error shows the Generic dialog with the monitoring id.
     */
    override fun bookAboAfterBooking(abonummer: String, nachname: String) {
        ScopeLauncher.launchScoped(this, "loadAboAfterBooking") {
            loading.value = true
            val result = withContext(contextProvider.defaultContext) {
                aboRepository.bookAbo(abonummer, nachname)
            }
            loading.value = false
            when (result) {
                is ResultSuccess -> {
                    if (result.data.ticketStatus == AboTicketStatus.OPEN_REQUIRED) {
                        navigation.value = ReisenNavigationEvent.OpenAbo(result.data.referenzId)
                    } else {
                        loadKundenwuensche()
                    }
                }
                is ErrorResult -> {
                    val specificError: SpecificServiceError? =
                        (result.error as? ServiceError.EndpointError)?.error
                    dialogs.value = (specificError as? AboBookingError)?.let {
                        ReisenDialogEvent.AboError(it.message)
                    } ?: ReisenDialogEvent.ReiseError.Generic(monitoringUseCases.getId())
                }
            }
        }
    }

    override fun onBack() {
        // Progress is reset with no percent, unlike handleRefresh, which uses 0.
        progress.value = ProgressState(isActive = false, percent = null)
        isInitialLoad = false
        navigation.value = ReisenNavigationEvent.Back
    }

    override fun openLorneno(lornenoId: String, isAbo: Boolean) {
        // The Abo flag takes precedence: Abo target, otherwise Reiseplan; taps never navigate
        // directly.
        val type = if (isAbo) ReisenTarget.ABO else ReisenTarget.REISEPLAN
        navigateTo(lornenoId, type, false)
    }

    override fun onTicketClicked(lornenoId: String, isAbo: Boolean) {
        // Same choice as openLorneno, except that a non-Abo tap opens the ticket.
        val type = if (isAbo) ReisenTarget.ABO else ReisenTarget.TICKET
        navigateTo(lornenoId, type, false)
    }

    /**
     * Clears the dialog flag and posts GenericError to jalledor before reloading with
     * refreshDialogs set, so the Abo ticket check runs as well.
     */
    override fun onRefresh() {
        state.value = state.value?.copy(hasDialog = false)
        jalledor.value = JalledorUiState.GenericError
        loadKundenwuensche(true)
    }
}
