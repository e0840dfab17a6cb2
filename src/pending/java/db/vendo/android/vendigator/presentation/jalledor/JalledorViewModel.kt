/*
 * Drives a station board screen that lists departures or arrivals for the station held in the
 * ReisewunschRepository, with paging to earlier and later hours. A full load, an earlier page and
 * a later page each run as a named job, and starting any of them first cancels all three, because
 * they share the retries, beforeHours and laterHours counters. Each flow picks arrivals or
 * departures from the repository's zeitpunktArt, runs the use case on the IO context, and on an
 * empty answer searches again one hour further out, up to MAX_RETRIES times. Results pass through
 * JalledorUiMapper into the departures state, while screenState, the loading flags and the two
 * event holders report progress and errors.
 */
package db.vendo.android.vendigator.presentation.jalledor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bl.JalledorUseCases

import app.timing.ContextProvider

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData
import db.vendo.android.vendigator.domain.model.option.getSelectedGarnetia
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

import eo.JalledorUiMapper

import fc.CoroutineScopeOwner
import fc.coroutineScopeOwner
import fc.findJob
import fc.launchJob

import java.time.Clock
import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.DialogEvents

import nq.JalledorContract
import nq.ScreenMode
import nq.TimeType

import qc.formatTime

import ul.PreferencesRepository
import ul.ReisewunschRepository

import vl.ReisewunschIntent

import vo.JalledorSearchParams

import result.Failure as ErrorResult
import result.Success as ResultSuccess
import result.Result as ResultWrapper

/**
 * Keeps the search window as hour offsets from the repository dateTime rather than as absolute
 * times, so every search is recomputed from the current reisewunsch.
 */
class JalledorViewModel(
    private val contextProvider: ContextProvider,
    private val useCases: JalledorUseCases,
    private val reisewunschRepository: ReisewunschRepository,
    private val uiMapper: JalledorUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
    private val preferencesRepository: PreferencesRepository
) : ViewModel(), JalledorContract, CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    // region Initialisierung
    private val screenState: MutableState<JalledorUiState> = mutableStateOf(JalledorUiState.Loading)
    /**
     * Each full load passes it ABFAHRT or ANKUNFT, matching the repository's zeitpunktArt.
     */
    private val navigationEvents: MutableLiveData<TimeType?> = MutableLiveData()
    /**
     * Replaced as a whole by setDepartures; earlier and later pages are merged with the current
     * list by the mapper, not appended here.
     */
    private val departures: MutableState<List<IJalledorData.JalledorPositionData>> = mutableStateOf(emptyList())
    /**
     * True while an earlier-page load runs; cleared on success, on error and by cancelLoadJobs.
     */
    private val loadingPrevious: MutableState<Boolean> = mutableStateOf(false)
    /**
     * True while a later-page load runs; cleared on success, on error and by cancelLoadJobs.
     */
    private val loadingLater: MutableState<Boolean> = mutableStateOf(false)
    private val uiEvents = DialogEvents()
    /**
     * Used only by the paging flows; a failed initial load is shown through screenState instead.
     */
    private val errorEvents = DialogEvents()
    private var screenMode: ScreenMode = ScreenMode.DEFAULT

    /**
     * Written by setSearchParams and refreshSearchParams and read by onSaveSearch; while null,
     * onSaveSearch saves nothing.
     */
    private var searchParams: JalledorSearchParams? = null
    /**
     * Hours before dateTime where the next earlier page starts; grows by 1 + retries after each
     * earlier page.
     */
    private var beforeHours: Long = 1
    /**
     * Hours after dateTime where the next later page starts; grows by retries after the initial
     * load and by 1 + retries after each later page.
     */
    private var laterHours: Long = 1
    /**
     * Count of empty-result retries in the running flow; every flow sets it to 0 before its first
     * search.
     */
    private var retries: Long = 0

    companion object {
        /**
         * With this cap one flow makes at most five searches: the first plus four retries.
         */
        private var MAX_RETRIES = 4
    }
    // endregion

    // region Telegrams
    override fun trackScreenView() {
        analyticsWrapper.trackScreen(AnalyticsScreen.JALLEDOR)
    }

    override fun setSearchParams(params: JalledorSearchParams?) {
        this.searchParams = params
    }

    /**
     * Rebuilds searchParams from the repository. evaId and the label fall back to the params
     * stored before this call, then to an empty string; dateTime, zeitpunktArt and garnetia always
     * come from the repository.
     */
    override fun refreshSearchParams() {
        val zdt = reisewunschRepository.reisewunsch.value
        val evaId = zdt.evaId ?: getSearchParams()?.evaId ?: ""
        val printBeldalinFahrplanLabel = zdt.printBeldalinFahrplanLabel ?: getSearchParams()?.printBeldalinFahrplanLabel ?: ""
        val dateTime = zdt.dateTime
        val zeitpunktArt = zdt.zeitpunktArt
        val selectedGarnetia = zdt.options.garnetia
        setSearchParams(
            JalledorSearchParams(
                evaId = evaId,
                printBeldalinFahrplanLabel = printBeldalinFahrplanLabel,
                dateTime = dateTime,
                zeitpunktArt = zeitpunktArt,
                selectedGarnetia = selectedGarnetia
            )
        )
    }
    // endregion

    // region Setter, Getter
    fun getSearchParams(): JalledorSearchParams? = searchParams

    override fun getNavigationEvents(): MutableLiveData<TimeType?> = navigationEvents

    override fun getDepartures(): List<IJalledorData.JalledorPositionData> = departures.value

    /**
     * Read on every call, so each search request carries the selection current at that moment.
     */
    fun getSelectedGarnetia(): List<String> = reisewunschRepository.reisewunsch
        .value
        .options
        .garnetia
        .getSelectedGarnetia()

    /**
     * Only the initial load ends here: no network and timeout give NetworkError, every other
     * ServiceError gives GenericError.
     */
    fun handleError(reason: ServiceError) {
        when (reason) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> screenState.value = JalledorUiState.NetworkError
            else -> screenState.value = JalledorUiState.GenericError
        }
    }
    // endregion

    // region Event handlers, UI (User / Library)
    private suspend fun searchDepartures(dateTime: ZonedDateTime): ResultWrapper<IJalledorData> = withContext(contextProvider.ioContext()) {
        // Runs on contextProvider.ioContext(). The repository evaId must be non-null, or !! throws
        // inside the running job; date and time are both taken from the same ZonedDateTime.
        return@withContext useCases.getAbfahrten(
            JalledorUseCases.SearchRequest(
                evaId = reisewunschRepository.reisewunsch.value.evaId!!,
                selectedGarnetia = getSelectedGarnetia(),
                searchDate = dateTime.toLocalDate(),
                searchTime = dateTime.formatTime()
            )
        )
    }

    private suspend fun searchArrivals(dateTime: ZonedDateTime): ResultWrapper<IJalledorData> = withContext(contextProvider.ioContext()) {
        // Builds the same request as searchDepartures but sends it to the arrivals use case.
        return@withContext useCases.getAnkuenfte(
            JalledorUseCases.SearchRequest(
                evaId = reisewunschRepository.reisewunsch.value.evaId!!,
                selectedGarnetia = getSelectedGarnetia(),
                searchDate = dateTime.toLocalDate(),
                searchTime = dateTime.formatTime()
            )
        )
    }
    // endregion

    // region Suche aktualisieren, Ergebnisse anhaengen
    fun setDepartures(aList: List<IJalledorData.JalledorPositionData>) {
        this.departures.value = aList
    }

    fun setLoadingLater(busy: Boolean) {
        loadingLater.value = busy
    }

    fun setLoadingPrevious(busy: Boolean) {
        loadingPrevious.value = busy
    }

    /**
     * Any zeitpunktArt other than ABFAHRT selects arrivals. On success appendLaterResults may call
     * back here for a retry, so the recursion depth is bounded by MAX_RETRIES.
     */
    private suspend fun searchLater(searchDateTime: ZonedDateTime) {
        val results = when (reisewunschRepository.reisewunsch.value.zeitpunktArt != ZeitpunktArt.ABFAHRT) {
            true -> searchArrivals(searchDateTime)
            false -> searchDepartures(searchDateTime)
        }
        when (results) {
            is ResultSuccess -> appendLaterResults(results.data)
            is ErrorResult -> {
                // The flag is cleared before the event so the spinner does not stay on after a
                // failed page.
                setLoadingLater(busy = false)
                errorEvents.o(JalledorEvent.LoadingFailedEvent)
            }
        }
    }

    /**
     * Mirrors searchLater for the earlier direction, but a failure hands ShowErrorEvent to
     * errorEvents instead of LoadingFailedEvent.
     */
    private suspend fun searchEarlier(searchDateTime: ZonedDateTime) {
        val results = when (reisewunschRepository.reisewunsch.value.zeitpunktArt != ZeitpunktArt.ABFAHRT) {
            true -> searchArrivals(searchDateTime)
            false -> searchDepartures(searchDateTime)
        }
        when (results) {
            is ResultSuccess -> appendEarlierResults(results.data)
            is ErrorResult -> {
                setLoadingPrevious(busy = false)
                errorEvents.o(JalledorEvent.ShowErrorEvent)
            }
        }
    }

    /**
     * After MAX_RETRIES empty answers the condition fails and the empty result is merged like any
     * other.
     */
    private suspend fun appendEarlierResults(results: IJalledorData) {
        // Leeres Ergebnis: bis zu MAX_RETRIES Mal jeweils eine Stunde frueher erneut suchen
        if (results.getJalledorPositionenData().isEmpty() && retries < MAX_RETRIES) {
            // Example: beforeHours = 1, the search at dateTime - 1h is empty, so retries = 1 and
            // the retry runs at dateTime - 2h.
            retries++
            val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime.minusHours(beforeHours).minusHours(retries)
            searchEarlier(searchDateTime)
        } else {
            setLoadingPrevious(busy = false)
            // With the example above the mapper receives dateTime - 2h, the oldest hour actually
            // searched.
            val appendedResults = uiMapper.mapEarlierResults(
                current = results,
                previous = getDepartures(),
                dateTime = reisewunschRepository.reisewunsch.value.dateTime.minusHours(beforeHours.plus(retries)),
                retries = retries
            )
            setDepartures(appendedResults)
            // Skips the whole span searched, retried hours included: in the example beforeHours
            // becomes 1 + 1 + 1 = 3, so the next earlier page starts at dateTime - 3h.
            beforeHours += (1 + retries)
        }
    }

    private suspend fun appendLaterResults(results: IJalledorData) {
        // Leeres Ergebnis: bis zu MAX_RETRIES Mal jeweils eine Stunde spaeter erneut suchen
        if (results.getJalledorPositionenData().isEmpty() && retries < MAX_RETRIES) {
            // Example: laterHours = 1, +1h is empty so the retry runs at +2h; if that is empty
            // too, retries = 2 and the next search runs at +3h.
            retries++
            val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime.plusHours(laterHours).plusHours(retries)
            searchLater(searchDateTime)
        } else {
            setLoadingLater(busy = false)
            // Unlike the earlier direction, the mapper gets dateTime + laterHours without the
            // retried hours; the retry count is passed separately.
            val appendedResults = uiMapper.mapLaterResults(
                currentAbfahrten = results,
                previousAbfahrten = getDepartures(),
                dateTime = reisewunschRepository.reisewunsch.value.dateTime.plusHours(laterHours),
                retries = retries
            )
            setDepartures(appendedResults)
            // In the example laterHours becomes 1 + 1 + 2 = 4, so the next later page starts at
            // dateTime + 4h.
            laterHours += (1 + retries)
        }
    }

    private suspend fun applyInitialResults(value: IJalledorData) {
        // Leeres Ergebnis: bis zu MAX_RETRIES Mal jeweils eine Stunde spaeter erneut suchen
        if (value.getJalledorPositionenData().isEmpty() && retries < MAX_RETRIES) {
            // Retries move the first search forward to dateTime + 1h, +2h and so on, up to +4h.
            retries++
            val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime.plusHours(retries)
            fetchInitialResults(searchDateTime)
        } else {
            // If data arrives at retries = 2, laterHours becomes 1 + 2 = 3, so the first later
            // page starts at dateTime + 3h.
            laterHours += retries
            val results = uiMapper.mapInitialResults(
                apiResponse = value,
                dateTime = reisewunschRepository.reisewunsch.value.dateTime,
                retries = retries
            )
            // The mapped list, not the raw response, decides between Empty and Content; on Empty
            // the departures list keeps its previous value.
            when (results.isEmpty()) {
                true -> screenState.value = JalledorUiState.Empty
                false -> {
                    screenState.value = JalledorUiState.Content
                    setDepartures(results)
                }
            }
        }
    }

    /**
     * A failed result goes to handleError; applyInitialResults may call back here with a later
     * time.
     */
    private suspend fun fetchInitialResults(searchDateTime: ZonedDateTime) {
        val results = when (
                reisewunschRepository.reisewunsch.value.zeitpunktArt != ZeitpunktArt.ABFAHRT
        ) {
            true -> searchArrivals(searchDateTime)
            false -> searchDepartures(searchDateTime)
        }
        when (results) {
            is ResultSuccess -> applyInitialResults(results.data)
            is ErrorResult -> handleError(results.error)
        }
    }
    // endregion

    // region Contract
    override fun onNowClicked() {
        // The time comes from the injected Clock, which makes it controllable from outside.
        reisewunschRepository.update(
            ReisewunschIntent.SetTimeNow(
                currentDateTime = ZonedDateTime.now(clock)
            )
        )
        uiEvents.o(JalledorUiEvent.TimeSetToNow)
        // The repository update comes first, so the reload reads the changed state.
        loadDepartures()
    }

    /**
     * The UI time type maps one-to-one onto the domain type; the reload then switches the board
     * between arrivals and departures.
     */
    override fun onTimeTypeSelected(type: TimeType) {
        val zeitpunktArt = when (type) {
            TimeType.ANKUNFT -> ZeitpunktArt.ANKUNFT
            TimeType.ABFAHRT -> ZeitpunktArt.ABFAHRT
        }
        reisewunschRepository.update(
            ReisewunschIntent.SetTimeType(
                zeitpunktArt = zeitpunktArt
            )
        )
        loadDepartures()
    }

    override fun loadDepartures() {
        // Cancelling first keeps a running page load from changing the counters this load resets.
        cancelLoadJobs()
        // Resets all three counters and shows Loading before any request. Outside BELVAVIK mode
        // the repository is cleared before zeitpunktArt and dateTime are read, so the search uses
        // the state left after clear(); in BELVAVIK mode the state is kept and the preference flag
        // is set instead.
        launchJob(
            job = "loadJalledor",
            errorHandler = JalledorLoadErrorHandler(CoroutineExceptionHandler.Key, this),
            launch = {
                retries = 0
                beforeHours = 1
                laterHours = 1
                screenState.value = JalledorUiState.Loading
                if (getScreenMode() != ScreenMode.BELVAVIK) {
                    reisewunschRepository.clear()
                } else {
                    preferencesRepository.setBelvavikUseCaseActive(belvavikUseCaseActive = true)
                }
                if (reisewunschRepository.reisewunsch.value.zeitpunktArt == ZeitpunktArt.ABFAHRT) {
                    navigationEvents.o(TimeType.ABFAHRT)
                } else {
                    navigationEvents.o(TimeType.ANKUNFT)
                }
                val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime
                fetchInitialResults(searchDateTime)
            }
        )
    }

    override fun loadLater() {
        cancelLoadJobs()
        // Starts at dateTime + laterHours with a fresh retry count; beforeHours is untouched, so
        // earlier paging keeps its position.
        launchJob(
            errorHandler = JalledorLoadErrorResetHandler(CoroutineExceptionHandler.Key, this),
            job = "loadJalledorLater",
            launch = {
                setLoadingLater(true)
                retries = 0
                val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime.plusHours(laterHours)
                searchLater(searchDateTime) // loadingLater wird in appendLaterResults auf false gesetzt
            }
        )
    }

    override fun loadPrevious() {
        cancelLoadJobs()
        // Starts at dateTime - beforeHours with a fresh retry count; laterHours is untouched.
        launchJob(
            errorHandler = JalledorReloadErrorHandler(CoroutineExceptionHandler.Key, this),
            job = "loadJalledorPrevious",
            launch = {
                setLoadingPrevious(true)
                retries = 0
                val searchDateTime = reisewunschRepository.reisewunsch.value.dateTime.minusHours(beforeHours)
                searchEarlier(searchDateTime) // loadingPrevious wird in appendEarlierResults auf false gesetzt
            }
        )
    }

    override fun getScreenState(): MutableState<JalledorUiState> = screenState

    override fun setScreenMode(param: ScreenMode) {
        this.screenMode = param
    }

    override fun getScreenMode(): ScreenMode = screenMode

    override fun onClearSearch() {
        reisewunschRepository.clear()
    }

    override fun resetSearch() {
        reisewunschRepository.reset()
    }

    /**
     * Garnetia is not part of the saved intent. The reload runs whether or not anything was saved.
     */
    override fun onSaveSearch() {
        val searchParams = getSearchParams()
        if (searchParams != null) {
            reisewunschRepository.update(
                ReisewunschIntent.SaveSearch(
                    evaId = searchParams.evaId,
                    printBeldalinFahrplanLabel = searchParams.printBeldalinFahrplanLabel,
                    dateTime = searchParams.dateTime,
                    zeitpunktArt = searchParams.zeitpunktArt
                )
            )
        }
        loadDepartures()
    }

    /**
     * Called at the start of every load, so at most one of the three jobs touches the shared
     * counters and the departures list.
     */
    private fun cancelLoadJobs() {
        findJob("loadJalledor")?.cancel()
        findJob("loadJalledorPrevious")?.cancel()
        findJob("loadJalledorLater")?.cancel()
        // A cancelled load never reaches the code that clears its flag, so both are cleared here.
        setLoadingLater(false)
        setLoadingPrevious(false)
    }

    override fun getUiEvents(): DialogEvents = uiEvents

    override fun getErrorEvents(): DialogEvents = errorEvents

    /**
     * Both read the Compose state values at the time of the call.
     */
    override fun isLoadingPrevious(): Boolean = loadingPrevious.value
    override fun isLoadingLater(): Boolean = loadingLater.value
    // endregion
}
