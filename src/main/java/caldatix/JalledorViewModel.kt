/*
 * Drives a paged station board screen. It turns the shared reisewunsch state into
 * VerbindungSuchRepository searches and exposes the results as Compose state and LiveData. A full
 * load (close) cancels running jobs, resets the hour offsets and loads at the state's date-time.
 * scrollToTop and hideMap then prepend earlier or append later pages around that time, retrying an
 * hour further on while a page comes back empty. Every load runs as a named unique job, and each
 * entry point first cancels the others, so only one chain at a time changes the shared retry
 * counter and offsets.
 */
package caldatix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.auth.SingleEventLiveData

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData
import db.vendo.android.vendigator.domain.model.option.getSelectedGarnetia
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

import jalledor.JalledorModelFromBelvavik

import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getJob
import app.support2.launchUniqueJob

import app.api.SettingsStore
import app.api.ViewStateHolder

import app.timing.ContextProvider

import app.journey2.ReisewunschAction

import dravevex.JalledorListBuilder

import app.melronex.VerbindungSuchRepository

import androidx.compose.runtime.mutableStateOf

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackScreen
import app.beldalin.ui.IdentifiedUiModel

import app.travel.format.DateFormatter

import result.Failure
import result.Success

import java.time.Clock
import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

/**
 * PresenterScope is delegated to a scope built from contextProvider, which provides the getJob and
 * launchUniqueJob calls used for the three named load jobs.
 */
class JalledorViewModel(
    private val contextProvider: ContextProvider,
    private val useCases: VerbindungSuchRepository,
    private val reisewunschRepository: ViewStateHolder,
    private val uiMapper: JalledorListBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val clock: Clock,
    private val preferencesRepository: SettingsStore,
) : ViewModel(), StationDetailsView, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Starts in LoadingState so the screen shows progress before the first close() load finishes.
     */
    private val listState = mutableStateOf<ResultState>(ResultState.LoadingState.instance)
    /**
     * Set only through showConnection; showMap and showDetails read it back as a fallback source
     * of location data.
     */
    var searchRequest: JalledorModelFromBelvavik? = null
        private set

    /**
     * Cancels all three named jobs and clears both progress flags, so a newly launched load never
     * runs beside an older one.
     */
    private fun cancelPendingLoads() {
        getJob("loadJalledor")?.cancel()
        getJob("loadJalledorPrevious")?.cancel()
        getJob("loadJalledorLater")?.cancel()
        setLoading(false)
        setCanLoadEarlier(false)
    }

    /**
     * Counts retries after empty results within the current load chain; each entry point resets it
     * to 0 before loading.
     */
    private var loadAttempts = 0L
    /**
     * Hours before the state's date-time where the next earlier page starts; it grows after each
     * prepended page.
     */
    private var earlierOffsetHours: Long = 1
    private var laterOffsetHours: Long = 1

    val selectedTransport
        get() = reisewunschRepository.state.value.wellaLinSearchOptions.garnetia.getSelectedGarnetia()

    /**
     * Runs on the IO context and requires wellaLinLocationId to be non-null, because the !! throws
     * otherwise and the exception reaches the job's handler.
     */
    private suspend fun fetchDepartures(time: ZonedDateTime) =
        withContext(contextProvider.ioContext) {
            useCases.searchVerbindungen(
                VerbindungSuchRepository.VerbindungSuchParams(
                    reisewunschRepository.state.value.wellaLinLocationId!!,
                    selectedTransport,
                    time.toLocalDate(),
                    DateFormatter.format(time)
                )
            )
        }

    private suspend fun fetchArrivals(time: ZonedDateTime) =
        withContext(contextProvider.ioContext) {
            useCases.searchVerbindungenAlt(
                VerbindungSuchRepository.VerbindungSuchParams(
                    reisewunschRepository.state.value.wellaLinLocationId!!,
                    selectedTransport,
                    time.toLocalDate(),
                    DateFormatter.format(time)
                )
            )
        }

    private suspend fun loadLaterBoard(time: ZonedDateTime) {
        // Any date-time type other than ABFAHRT uses fetchArrivals (searchVerbindungenAlt);
        // ABFAHRT uses fetchDepartures.
        val result =
            if (reisewunschRepository.state.value.wellaLinDateTimeType != ZeitpunktArt.ABFAHRT) fetchArrivals(
                time
            )
            else fetchDepartures(time)
        when (result) {
            is Success -> appendLaterPositions(result.value as IJalledorData)
            is Failure -> {
                // A failed later page clears only the later-loading flag, and the error is posted
                // as a one-shot event so the list content stays.
                setLoading(false)
                mapPresenter.postValue(ConnectionErrorState.ConnectionErrorLater.instance)
            }
        }
    }

    private suspend fun loadEarlierBoard(time: ZonedDateTime) {
        val result =
            if (reisewunschRepository.state.value.wellaLinDateTimeType != ZeitpunktArt.ABFAHRT) fetchArrivals(
                time
            )
            else fetchDepartures(time)
        when (result) {
            is Success -> prependEarlierPositions(result.value as IJalledorData)
            is Failure -> {
                // Clears the earlier-loading flag, which hasSelection exposes, before the one-shot
                // error is posted.
                setCanLoadEarlier(false)
                mapPresenter.postValue(ConnectionErrorState.ConnectionErrorBefore.instance)
            }
        }
    }

    private suspend fun appendLaterPositions(data: IJalledorData) {
        // An empty page triggers another request one hour further on, up to maxRetries times.
        // Example: with laterOffsetHours 1, the first request is at base+1h, and an empty result
        // retries at base+2h with loadAttempts 1.
        if (data.jalledorPositionenData.isEmpty() && loadAttempts < maxRetries) {
            loadAttempts++
            loadLaterBoard(
                reisewunschRepository.state.value.wellaLinDateTime.plusHours(laterOffsetHours)
                    .plusHours(loadAttempts)
            )
            // The recursive call has already handled the result, so this level must not append
            // anything.
            return
        }
        setLoading(false)
        // extendList receives the original page start (base+laterOffsetHours) and the retry count,
        // not the time of the last request.
        setPositions(
            uiMapper.extendList(
                data, getItems(),
                reisewunschRepository.state.value.wellaLinDateTime.plusHours(laterOffsetHours), loadAttempts
            )
        )
        // Skips the hours already scanned. Example: offset 1 with one retry becomes 3, so the next
        // later page starts at base+3h.
        laterOffsetHours += 1 + loadAttempts
    }

    private suspend fun prependEarlierPositions(data: IJalledorData) {
        // Mirrors the later case backwards. Example: offset 1 starts at base-1h, and an empty
        // result retries at base-2h.
        if (data.jalledorPositionenData.isEmpty() && loadAttempts < maxRetries) {
            loadAttempts++
            loadEarlierBoard(
                reisewunschRepository.state.value.wellaLinDateTime.minusHours(earlierOffsetHours)
                    .minusHours(loadAttempts)
            )
            return
        }
        setCanLoadEarlier(false)
        // prependToList receives the time of the last request,
        // base-(earlierOffsetHours+loadAttempts), unlike extendList.
        setPositions(
            uiMapper.prependToList(
                data, getItems(),
                reisewunschRepository.state.value.wellaLinDateTime.minusHours(earlierOffsetHours + loadAttempts),
                loadAttempts
            )
        )
        // Example: offset 1 with one retry becomes 3, so the next earlier page starts at base-3h.
        earlierOffsetHours += 1 + loadAttempts
    }

    /**
     * Handles the first page of a full load, retrying at base+1h, base+2h and so on while results
     * are empty.
     */
    private suspend fun appendLaterFallback(data: IJalledorData) {
        if (data.jalledorPositionenData.isEmpty() && loadAttempts < maxRetries) {
            loadAttempts++
            loadBoardAt(reisewunschRepository.state.value.wellaLinDateTime.plusHours(loadAttempts))
            return
        }
        // Moves the later offset past the hours scanned by retries. Example: two empty retries
        // make it 3.
        laterOffsetHours += loadAttempts
        val items = uiMapper.buildList(
            data, reisewunschRepository.state.value.wellaLinDateTime, loadAttempts
        )
        // Shows NoResultError only when the built list is empty, after retries are used up or data
        // arrived.
        if (items.isEmpty()) listState.value = ResultState.NoResultError.instance
        else {
            listState.value = ResultState.ShowContent.instance
            setPositions(items)
        }
    }

    private suspend fun loadBoardAt(time: ZonedDateTime) {
        val result =
            if (reisewunschRepository.state.value.wellaLinDateTimeType != ZeitpunktArt.ABFAHRT) fetchArrivals(
                time
            )
            else fetchDepartures(time)
        // Unlike page loads, a failure here replaces the whole list with an error state.
        when (result) {
            is Success -> appendLaterFallback(result.value as IJalledorData)
            is Failure -> showServiceError(result.error as ServiceError<*>)
        }
    }

    /**
     * These three are Compose state, so setting them updates any composition that reads them.
     */
    private val positions = mutableStateOf(emptyList<IdentifiedUiModel>())
    private val canLoadEarlier = mutableStateOf(false)
    private val isLoading = mutableStateOf(false)
    fun setPositions(items: List<IdentifiedUiModel>) {
        positions.value = items
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun setCanLoadEarlier(enabled: Boolean) {
        canLoadEarlier.value = enabled
    }

    /**
     * DeviceNoNetwork and Timeout map to ConnectivityError; every other ServiceError maps to
     * GenericError.
     */
    fun showServiceError(reason: ServiceError<*>) {
        if (reason == ServiceError.DeviceNoNetwork || reason == ServiceError.Timeout) {
            listState.value = ResultState.ConnectivityError.instance
        } else {
            listState.value = ResultState.GenericError.instance
        }
    }

    private var mode: StationDetailMode = StationDetailMode.DEFAULT

    override fun setMode(mode: StationDetailMode) {
        this.mode = mode
    }

    override fun getMode() = mode

    override fun reloadData() {
        reisewunschRepository.refresh()
    }

    /**
     * Receives the current JourneyDirection, posted from close() after each reset.
     */
    private val lifecycleOwner = MutableLiveData<JourneyDirection>()

    override fun getLifecycleOwner() = lifecycleOwner

    override fun getListState() = listState

    override fun getItems() = positions.value

    /**
     * Maps the direction to ZeitpunktArt in the shared state, then reloads from scratch through
     * close().
     */
    override fun setDirection(type: JourneyDirection) {
        reisewunschRepository.handleAction(
            ReisewunschAction.WellaLinDateTimeTypeChanged(
                when (type) {
                    JourneyDirection.ANKUNFT -> ZeitpunktArt.ANKUNFT
                    JourneyDirection.ABFAHRT -> ZeitpunktArt.ABFAHRT
                }
            )
        )
        close()
    }

    override fun showMap() {
        // Forwards the stored request's fields only if showConnection has set one; the reload
        // afterwards happens either way.
        searchRequest?.let {
            reisewunschRepository.handleAction(
                ReisewunschAction.SetupJalledorFromBelvavik(
                    it.locationId(),
                    it.component2(),
                    it.dateTime(),
                    it.component5(),
                    it.component4()
                )
            )
        }
        close()
    }

    override fun hideMap() {
        cancelPendingLoads()
        // Appends a later page. Offsets are not reset, so repeated calls continue after the last
        // appended page.
        launchUniqueJob(
            "loadJalledorLater",
            LoadErrorFlagHandler(CoroutineExceptionHandler, this)
        ) {
            setLoading(true)
            loadAttempts = 0
            loadLaterBoard(
                reisewunschRepository.state.value.wellaLinDateTime
                    .plusHours(laterOffsetHours)
            )
        }
    }

    /**
     * Uses the injected clock, so "now" follows whatever clock was provided.
     */
    override fun refresh() {
        reisewunschRepository.handleAction(
            ReisewunschAction.WellaLinDateTimeChanged(
                ZonedDateTime.now(clock)
            )
        )
        // One-shot event: SingleEventLiveData delivers it for this refresh rather than as lasting
        // state.
        mapState.postValue(ViewUpdateState.ViewUpdate.instance)
        close()
    }

    override fun scrollToTop() {
        cancelPendingLoads()
        launchUniqueJob(
            "loadJalledorPrevious",
            TimeResetErrorHandler(CoroutineExceptionHandler, this)
        ) {
            // The flag doubles as the earlier-loading indicator that hasSelection reports, and
            // prependEarlierPositions or a failure clears it.
            setCanLoadEarlier(true)
            loadAttempts = 0
            loadEarlierBoard(reisewunschRepository.state.value.wellaLinDateTime.minusHours(earlierOffsetHours))
        }
    }

    override fun isLoading() = isLoading.value

    override fun showConnection(request: JalledorModelFromBelvavik) {
        searchRequest = request
    }

    override fun openFilter() {
        reisewunschRepository.start()
    }

    /**
     * Full reload used by several actions. It resets the retry count and both offsets to their
     * starting values, then loads at the state's date-time.
     */
    override fun close() {
        cancelPendingLoads()
        launchUniqueJob(
            "loadJalledor",
            ValueResetErrorHandler(CoroutineExceptionHandler, this)
        ) {
            loadAttempts = 0
            earlierOffsetHours = 1
            laterOffsetHours = 1
            listState.value = ResultState.LoadingState.instance
            // DEFAULT mode refreshes the shared state now; any other mode only stores a reset flag
            // in preferences.
            if (mode == StationDetailMode.DEFAULT) reisewunschRepository.refresh() else preferencesRepository.setResetReisewunschstate(
                true
            )
            if (reisewunschRepository.state.value.wellaLinDateTimeType == ZeitpunktArt.ABFAHRT) {
                lifecycleOwner.postValue(JourneyDirection.ABFAHRT)
            } else {
                lifecycleOwner.postValue(JourneyDirection.ANKUNFT)
            }
            // Loads at the state's date-time after the refresh step above, so it uses the state as
            // that step left it.
            loadBoardAt(reisewunschRepository.state.value.wellaLinDateTime)
        }
    }

    override fun showDetails() {
        val state = reisewunschRepository.state.value
        // Missing id or name fall back to the stored searchRequest values, then to an empty
        // string.
        showConnection(
            JalledorModelFromBelvavik(
                state.wellaLinLocationId ?: searchRequest?.locationId() ?: "",
                state.wellaLinLocationName ?: searchRequest?.component2() ?: "",
                state.wellaLinDateTime,
                state.wellaLinDateTimeType,
                state.wellaLinSearchOptions.garnetia
            )
        )
    }

    /**
     * Reports the earlier-loading flag set by scrollToTop.
     */
    override fun hasSelection() = canLoadEarlier.value

    /**
     * Carries one-shot ConnectionErrorLater and ConnectionErrorBefore events from failed page
     * loads.
     */
    private val mapPresenter = SingleEventLiveData<Any>()

    override fun getMapPresenter() = mapPresenter

    private val mapState = SingleEventLiveData<Any>()

    override fun getMapState() = mapState

    /**
     * Records a JALLEDOR screen view through analyticsWrapper.
     */
    override fun dismiss() {
        analyticsWrapper.trackScreen(Screen.JALLEDOR)
    }

    companion object {
        /**
         * Limits retries per load chain, so one chain makes at most five requests: the first plus
         * four retries.
         */
        private var maxRetries = 4
    }
}
