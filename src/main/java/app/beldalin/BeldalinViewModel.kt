/*
 * Drives a connection search screen for one trip leg. It turns the shared travel-request state
 * into search parameters, then runs a regular connection search, a direct reconstruction load or a
 * Bestpreis search on the IO context, and publishes the outcome. Four state flows hold the header
 * loading value, the results loading value, the favorite button and the current content, and they
 * are combined into one LiveData UI state. Messages and navigation go out as separate events.
 * searchState keeps the current result so that paging, interval toggles and restoring can rebuild
 * content. Every search runs as the named job "searchJob", and each new search first cancels the
 * running one.
 */
package app.beldalin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.toAnalyticsContext
import app.api.MasterDataReader
import app.api.ViewStateHolder as ReisewunschRepository
import app.api.SearchCacheRepository
import app.api.SelectionState
import app.api.SettingsStore
import app.api.RennoZoDao
import app.api.findMatching
import app.api.isReservation
import app.api.isBestpreisUnrestricted
import app.api.isAutoSelectionDisabled
import app.di2.isInBookingPeriod
import app.optimizely.OptimizelyManager
import app.home.WinterJourneyData
import app.journey2.*
import app.journey2.effectiveRueckfahrtDateTime
import app.journey2.searchDateTime
import app.journey2.buildFavorite
import app.journey3.ReisewunschSearch
import app.journey3.SearchResultMapper
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.location.FavoriteLocationService
import versioncheck.CorrelationIdManager
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getJob
import app.support2.launchJob
import app.support2.getCoroutineJob as scopeJob
import app.timing.ContextProvider
import app.beldalin.UiState as BeldalinUiState
import app.tracking.SearchTracking
import app.travel.TrackingDataBuilder
import app.travel.arrivalDateTime
import result.Failure as Err
import result.Success as Ok
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.beldalin.Bestpreise
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.removeDuplicates
import app.beldalin.ui.BeldalinVerbindungUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import de.hafas.android.db.huawei.R
import domain.errormapping.ConnectionSearchService
import domain.errormapping.ServiceErrorMapper
import java.time.Clock
import java.time.ZonedDateTime
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Built through Factory with a fixed leg and an initial Bestpreis flag. Coroutine helpers such as
 * launchJob, getJob, scopeJob and launch come from the PresenterScope that is created on
 * contextProvider and delegated to.
 */
class BeldalinViewModel(
    internal val reisewunschContext: ReisewunschContext,
    override var bestpreisActive: Boolean,
    internal val beldalinUseCases: ConnectionSearchService,
    private val beldalinContentMapper: SearchResultMapper,
    internal val verbindungRepository: SearchCacheRepository,
    private val appModeRepository: SelectionState,
    internal val masterDataCache: MasterDataReader,
    internal val analyticsMapper: TrackingDataBuilder,
    internal val analyticsWrapper: AnalyticsWrapper,
    internal val optimizelyManager: OptimizelyManager,
    internal val locationUseCases: FavoriteLocationService,
    internal val contextProvider: ContextProvider,
    internal val monitoringUseCases: CorrelationIdManager,
    internal val reisewunschRepository: ReisewunschRepository,
    internal val rennoZoRepository: RennoZoDao,
    private val beldalinSearchParamMapper: ReisewunschSearch,
    internal val preferencesRepository: SettingsStore,
    private val clock: Clock,
) : ViewModel(), BeldalinContract, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Holds the parameters of the last search that returned Changed. createSearchParams compares
     * new parameters against it to return Unchanged, and tracking uses it. startSearch clears it
     * when the return time is not after the outbound arrival.
     */
    private var lastSearchResult: ConnectionSearchService.SearchParams? = null
    /**
     * Set by checkShowBeforeNowButtonsExperiment. When true, areBeforeNowButtonsVisible hides the
     * buttons unless the search time lies within five minutes of now.
     */
    var showBeforeNowButtons = false
    /**
     * Holds the last content passed to emitOverlay that was not a loading state. restoreContent
     * uses it to rebuild a list or show a no-results screen again.
     */
    private var pendingDialog: UiContent? = null

    /**
     * Holds the current result: NoneState before any result, RegularSearch with paged connections,
     * or BestpriceSearch with the indices of open intervals. Every emitSearchContent call maps
     * this value.
     */
    var searchState: SearchResultState = SearchResultState.NoneState
    /**
     * Progress marker for an earlier or later page that is loading. It is set in launchSearch and
     * reset to None once results or an error arrive.
     */
    internal var timeFilter = SearchResultMapper.BeforeLaterProgress.None

    /**
     * Starts as true. launchSearch and resolveGpsAndSearch set it to false, and the result and
     * error handlers set it back to true.
     */
    internal val headerLoading = MutableStateFlow(true)
    /**
     * Set to true when results arrive, and to false when a search error or an empty result is
     * shown.
     */
    private val resultsLoading = MutableStateFlow(true)
    internal val favoriteActionState = MutableStateFlow(FavoriteButtonState.HIDE_FAVORITE_ACTION_BUTTON)
    /**
     * Main screen content: a loading state, a list result or a no-results screen. Only emitOverlay
     * and restoreContent write it.
     */
    private val bestpreisState = MutableStateFlow<UiContent>(UiContent.Loading(UiContent.Loading.LoadingType.Default))

    override val messageEvents = SingleEventLiveData<BeldalinMessage>()
    override val navigationEvents = SingleEventLiveData2<SearchEvent>()
    override val commandEvents = SingleEventLiveData2<Any>()

    /**
     * Merges the four flows through CombineStateFunction and drops consecutive equal states.
     * asLiveData collects only while the LiveData is observed.
     */
    override val uiState: LiveData<BeldalinUiState> = combine(
        headerLoading,
        resultsLoading,
        favoriteActionState,
        bestpreisState,
        CombineStateFunction(),
    ).distinctUntilChanged().asLiveData()

    /**
     * Each handler wraps the exception handler together with this view model. They are attached to
     * the search job, the GPS resolve job and the two favorite jobs.
     */
    private val searchErrorHandler: CoroutineContext = SearchErrorHandler(CoroutineExceptionHandler, this)
    private val gpsResolveErrorHandler: CoroutineContext = GpsResolveErrorHandler(CoroutineExceptionHandler, this)
    private val favoriteErrorHandler: CoroutineContext = FavoriteErrorHandler(CoroutineExceptionHandler, this)

    /**
     * When a search has already run, the cached connections of this leg are tracked again if any
     * exist. Then the screen is re-rendered if any cached connection was updated.
     */
    override fun start() {
        // Runs in its own job, so the flag keeps its previous value until the variation has
        // loaded.
        checkShowBeforeNowButtonsExperiment()
        lastSearchResult?.let { params ->
            val verbindungen = verbindungRepository.getCache(reisewunschContext).values.filterIsInstance<Verbindung>()
            if (verbindungen.isNotEmpty()) {
                trackSearch(params, verbindungen)
            }
        }
        reloadIfConnectionsUpdated()
    }

    /** Re-renders the current result when cached connections were updated meanwhile. */
    private fun reloadIfConnectionsUpdated() {
        viewModelScope.launch {
            val verbindungen = verbindungRepository.getCache(reisewunschContext).values.filterIsInstance<Verbindung>()
            if (verbindungen.any { it.wasUpdated }) {
                val state = searchState
                // No result has been shown yet, so there is nothing to re-render.
                if (state == SearchResultState.NoneState) {
                    return@launch
                }
                // Only these two states are mapped again; the check leaves any other state as it
                // is.
                if (state is SearchResultState.BestpriceSearch || state is SearchResultState.RegularSearch) {
                    emitSearchContent()
                }
            }
        }
    }

    /**
     * Reads the variation on IO, logs it, and turns the button rule on only for one exact
     * variation value.
     */
    private fun checkShowBeforeNowButtonsExperiment() {
        launchJob("checkShowBeforeNowButtonsExperiment", CoroutineErrorHandler(CoroutineExceptionHandler)) {
            val variation = withContext(contextProvider.io, LoadJetztButtonJob(this@BeldalinViewModel))
            Timber.e("Variation for flag jetzt_button: $variation")
            showBeforeNowButtons = variation == "variante_1_-_button_anzeigen"
        }
    }

    /**
     * Builds the selection event for the leg this screen serves, with the class taken from the
     * request state at click time. The single-trip event also carries whether the request is a
     * reservation.
     */
    override fun onVerbindungClicked(verbindungId: String) {
        val event = when (reisewunschContext) {
            ReisewunschContext.HINFAHRT -> SearchEvent.TripSelection.OutboundTrip(
                verbindungId,
                reisewunschRepository.state.value.resolveKlasse(),
                bestpreisActive,
            )

            ReisewunschContext.RUECKFAHRT -> SearchEvent.TripSelection.ReturnTrip(
                verbindungId,
                reisewunschRepository.state.value.resolveKlasse(),
                bestpreisActive,
            )

            else -> SearchEvent.TripSelection.SingleTripSelection(
                verbindungId,
                reisewunschRepository.state.value.resolveKlasse(),
                bestpreisActive,
                reisewunschRepository.isReservation(),
            )
        }
        // Posted as a navigation event, so the screen reacts and moves on to the selected
        // connection.
        navigationEvents.setValue(event)
    }

    /**
     * Cancels running searches first. It then takes one of four paths: a fixed list for one
     * special destination id, an error when the return is not after the outbound arrival, a
     * position lookup before searching, or a direct parameter build and search.
     */
    override fun startSearch(force: Boolean) {
        cancelSearchJobs()
        if (reisewunschContext == ReisewunschContext.EINZELFAHRT &&
            reisewunschRepository.state.value.zielId == "northpole_xmas"
        ) {
            // Shows the prepared sections without any network search, and lastSearchResult stays
            // as it was.
            viewModelScope.launch {
                emitOverlay(UiContent.ListResult(WinterJourneyData.instance.sections, 0, -1, false))
            }
            return
        }
        // The order check applies only to the two legs of a round trip, and only once a return
        // time is set.
        if (reisewunschContext == ReisewunschContext.HINFAHRT || reisewunschContext == ReisewunschContext.RUECKFAHRT) {
            val rueckfahrtTime = reisewunschRepository.state.value.rueckfahrtTime
            if (rueckfahrtTime != null) {
                // Both times drop seconds and nanos so they compare by minute. For example, an
                // arrival at 14:30:45 and a return at 14:30:10 both become 14:30. Equal is not
                // before, so the error shows.
                val returnTime = rueckfahrtTime.withSecond(0).withNano(0)
                // Uses the arrival of the last section of the selected outbound connection.
                // Without a selection, or without sections, it falls back to the requested
                // outbound time.
                val hinfahrtArrival = verbindungRepository.getSelectedVerbindung()
                    ?.verbindungsAbschnitte
                    ?.lastOrNull()
                    ?.arrivalDateTime()
                    ?: reisewunschRepository.state.value.hinfahrtDateTime

                if (!hinfahrtArrival.withSecond(0).withNano(0).isBefore(returnTime)) {
                    // Cleared so that the next search with the same parameters is treated as
                    // changed and does not stop early.
                    lastSearchResult = null
                    viewModelScope.launch {
                        emitOverlay(
                            defaultNoResults(
                                bestpreisActive,
                                R.string.beldalinRueckfahrtBeforeHinfahrtError,
                                icon = R.drawable.ic_illu_error_startdestination,
                                retry = UiContent.NoResults.RetryOption.RetryNone.INSTANCE,
                            ),
                        )
                    }
                    return
                }
            }
        }

        // The loading type follows the Bestpreis flag. The search itself starts only after the
        // position is resolved.
        if (isGpsSearch()) {
            viewModelScope.launch {
                emitOverlay(
                    UiContent.Loading(
                        if (bestpreisActive) {
                            UiContent.Loading.LoadingType.Bestpreis
                        } else {
                            UiContent.Loading.LoadingType.Default
                        },
                    ),
                )
            }
            resolveGpsAndSearch()
        } else {
            // Without force, parameters equal to the last ones end the job early, and the current
            // content stays.
            launchSearch { createSearchParams(force) }
        }
    }

    /** True if start or destination is the current position. */
    fun isGpsSearch(): Boolean {
        val state = reisewunschRepository.state.value
        return isCurrentPosition(state.startId) || isCurrentPosition(state.zielId)
    }

    /** Resolves the current position into start or destination and then starts the search. */
    fun resolveGpsAndSearch() {
        launchJob("resolveGpsJob", gpsResolveErrorHandler) {
            // Header goes to false while the position is looked up. On failure it is set back to
            // true below.
            headerLoading.emit(false)

            // The job runs on IO and returns Ok holding a Location, or Err holding a location
            // error.
            val result = withContext(contextProvider.io, LoadSearchStateJob(this@BeldalinViewModel))
            if (result is Ok<*>) {
                val location = result.value as Location
                // Each side set to the current position gets the resolved location, so both sides
                // change when both are current position.
                if (isCurrentPosition(reisewunschRepository.state.value.startId)) {
                    reisewunschRepository.dispatch(ReisewunschAction.StartLocationChanged(location.locationId, location.name))
                }
                if (isCurrentPosition(reisewunschRepository.state.value.zielId)) {
                    reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationChanged(location.locationId, location.name))
                }
                // Lets the request component show the resolved names before the search starts.
                navigationEvents.setValue(SearchEvent.UpdateReisewunschComponent)
                // Parameters come from ResetSearchJob instead of createSearchParams. The load mode
                // is NOW.
                launchSearch(paramsProvider = ResetSearchJob(this@BeldalinViewModel))
            }
            // Success stops here. Only an Err result goes on to the error display.
            if (result !is Err) {
                return@launchJob
            }
            val error = result.error
            headerLoading.emit(true)

            // An unknown or unresolvable position and a connection problem each get their own
            // screen with a search retry. Any other error shows the generic screen.
            when (error) {
                is FavoriteLocationService.LocationResult2.UnknownPosition,
                is FavoriteLocationService.LocationResult2.LocationResolve,
                -> emitOverlay(
                    defaultNoResults(
                        bestpreisActive,
                        R.string.beldalinLocationResolve,
                        R.string.beldalinNoGpsHeadline,
                        R.drawable.ic_illu_error_nogps,
                        UiContent.NoResults.RetryOption.RetrySearch.INSTANCE,
                    ),
                )

                is FavoriteLocationService.LocationResult2.ConnectionError -> emitOverlay(
                    defaultNoResults(
                        bestpreisActive,
                        R.string.connectionErrorMessage,
                        R.string.beldalinNoInternetHeadline,
                        R.drawable.ic_illu_nointernet,
                        UiContent.NoResults.RetryOption.RetrySearch.INSTANCE,
                    ),
                )

                else -> showGenericError()
            }
        }
    }

    /**
     * An exception from the lookup and a result that is not Ok both give null. The caller then
     * leaves that id unresolved.
     */
    private suspend fun fetchLocation(query: String): Location? = withContext(contextProvider.io) {
        val result = runCatching { locationUseCases.searchStation(query) }.getOrNull()
        if (result is Ok<*>) result.value as Location? else null
    }

    /**
     * Marker id for the device position. Start and destination can each carry it.
     */
    private fun isCurrentPosition(locationId: String?) = locationId == "CURRENT_POSITION"

    override fun onFavoriteClicked() {
        // Reads the button state from the combined UI state. A hidden or not yet emitted state
        // does nothing.
        when (uiState.value?.rennoZoState) {
            FavoriteButtonState.GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE -> saveFavorite()
            FavoriteButtonState.SHINING_STAR_ACTION_TO_DELETE_MATCHING_FAVORITE -> deleteFavorite()
            else -> Unit
        }
    }

    /**
     * Example: a search time of 10:00 gives a window from 09:55 to 10:05, with both ends excluded.
     * With the experiment flag on, now at 10:03 shows the buttons and now at 10:07 hides them.
     * With the flag off they always show. Bestpreis mode always hides them.
     */
    override fun areBeforeNowButtonsVisible(): Boolean {
        val searchTime = reisewunschRepository.state.value.searchDateTime(reisewunschContext)
        val startThreshold = searchTime.minusMinutes(5L)
        val endThreshold = searchTime.plusMinutes(5L)

        val now = ZonedDateTime.now(clock)
        val isCurrentTime = now.isAfter(startThreshold) && now.isBefore(endThreshold)
        val hideButtons = showBeforeNowButtons && !isCurrentTime

        return !bestpreisActive && !hideButtons
    }

    /**
     * Cancels only the search and GPS jobs, by name. The favorite and experiment jobs keep
     * running.
     */
    fun cancelSearchJobs() {
        getJob("searchJob")?.cancel()
        getJob("resolveGpsJob")?.cancel()
    }

    override fun onRefresh() {
        cancelSearchJobs()
        // Forced, so identical parameters still search again. REFRESH picks the refresh loading
        // type and the refresh error handling.
        launchSearch(SearchLoadMode.REFRESH) { createSearchParams(true, SearchLoadMode.REFRESH) }
    }

    /**
     * Tracks the click only when asked, then runs a forced LATER search. Its results are appended
     * to the current list.
     */
    override fun loadLater(trackClick: Boolean) {
        if (trackClick) {
            trackSearchClick(SearchLoadMode.LATER)
        }
        cancelSearchJobs()
        launchSearch(SearchLoadMode.LATER) { createSearchParams(true, SearchLoadMode.LATER) }
    }

    /**
     * Tracks the click only when asked, then runs a forced BEFORE search. Its results are put in
     * front of the current list.
     */
    override fun loadEarlier(trackClick: Boolean) {
        if (trackClick) {
            trackSearchClick(SearchLoadMode.BEFORE)
        }
        cancelSearchJobs()
        launchSearch(SearchLoadMode.BEFORE) { createSearchParams(true, SearchLoadMode.BEFORE) }
    }

    /**
     * Sets the request time to now using the injected clock, updates the request component, and
     * forces a new search. The click is tracked last.
     */
    override fun onJetztClicked() {
        val now = ZonedDateTime.now(clock)
        reisewunschRepository.dispatch(ReisewunschAction.DateTimeChanged(now))
        navigationEvents.setValue(SearchEvent.UpdateReisewunschComponent)
        startSearch(true)
        trackSearchClick(SearchLoadMode.NOW)
    }

    /**
     * Not forced, so if the reset request gives the same parameters as the last search, nothing
     * reloads.
     */
    override fun onResetClicked() {
        reisewunschRepository.dispatch(ReisewunschAction.Reset)
        startSearch()
    }

    /**
     * The flag is set before startSearch because the loading type, the parameter path and the
     * error screens all read it.
     */
    override fun onBestpreisToggled(active: Boolean) {
        bestpreisActive = active
        reisewunschRepository.dispatch(ReisewunschAction.Reset)
        navigationEvents.setValue(SearchEvent.UpdateReisewunschComponent)
        startSearch(true)
    }

    override fun onFavoriteTooltipShown() {
        preferencesRepository.setTutorialRennoZoDisplayed(true)
    }

    override fun onFavoriteSavedHintShown() {
        preferencesRepository.setRennoZoHintShown(true)
    }

    /**
     * Bestpreis needs all three: a request that is not a reservation, a date inside the booking
     * period for this leg, and an allowed entry type. Even then, any traveller with a bicycle
     * blocks it.
     */
    fun isBestpreisSearchAllowed(): Boolean {
        val reisewunschState = reisewunschRepository.state.value

        if (!reisewunschRepository.isReservation() &&
            isDateInRange(reisewunschContext) &&
            isEinstiegBestpreisAllowed(reisewunschState.einstiegsTyp)
        ) {
            // bicycles are not supported by the bestpreis search
            return reisewunschState.reisendenProfil.reisendenListe.none { it.isFahrrad }
        }
        return false
    }

    private fun isEinstiegBestpreisAllowed(einstieg: EinstiegsTyp): Boolean {
        // The key STANDARD always qualifies. Any other entry type needs the unrestricted app mode
        // and its own Bestpreis permission.
        return einstieg.key == "STANDARD" || (appModeRepository.isBestpreisUnrestricted() && einstieg.bestpreisSucheAllowed)
    }

    /**
     * The outbound and single legs check the outbound time. The return leg checks the effective
     * return time. JALLEDOR never qualifies.
     */
    private fun isDateInRange(context: ReisewunschContext): Boolean =
        when (context) {
            ReisewunschContext.EINZELFAHRT, ReisewunschContext.HINFAHRT ->
                isInBookingPeriod(reisewunschRepository.state.value.hinfahrtDateTime, clock)

            ReisewunschContext.RUECKFAHRT ->
                isInBookingPeriod(reisewunschRepository.state.value.effectiveRueckfahrtDateTime(), clock)

            ReisewunschContext.JALLEDOR -> false
        }

    /**
     * Toggles one interval index: removing it tracks a close event, adding it tracks an open
     * event. The content is then mapped again. For example, open intervals [1, 3] and a click on 3
     * give [1]. Outside a Bestpreis result, the call only logs a warning.
     */
    override fun onBestpreisIntervalClicked(intervalIndex: Int) {
        val state = searchState as? SearchResultState.BestpriceSearch
        if (state != null) {
            val openIntervals = state.openIntervals.toMutableList()

            if (openIntervals.remove(intervalIndex)) {
                analyticsWrapper.trackEvent(state.reisewunschContext.toAnalyticsContext(), AnalyticsEvent.BESTPREIS_ZU)
            } else {
                openIntervals.add(intervalIndex)
                analyticsWrapper.trackEvent(state.reisewunschContext.toAnalyticsContext(), AnalyticsEvent.BESTPREIS_AUF)
            }

            viewModelScope.launch {
                // The state is replaced inside the coroutine, right before it is mapped.
                searchState = state.copy(openIntervals = openIntervals)
                emitSearchContent(lastVisibleIndex = 0)
            }
            return
        }
        Timber.w("why is lastSearchResult not a Bespreis, when clicked in BestPreis?!")
    }

    private fun searchSource(): SearchTracking.SearchSource =
        if (reisewunschRepository.isReservation()) {
            SearchTracking.SearchSource.AUTONOME_ELVENOR
        } else {
            SearchTracking.SearchSource.BELDALIN
        }

    /**
     * Runs the search on IO. A result that arrives when isActive is false is dropped, so no
     * display or tracking happens. A success is handled as Loesungsmoeglichkeiten, and an error as
     * a SearchError.
     */
    private suspend fun runConnectionSearch(params: ConnectionSearchService.SearchParams, loadMode: SearchLoadMode) {
        val result = withContext(contextProvider.io) {
            beldalinUseCases.searchConnections(params)
        }
        if (!isActive) {
            return
        }
        when (result) {
            is Ok<*> -> handleLoesungen(result.value as Loesungsmoeglichkeiten, loadMode)
            is Err -> handleSearchError(result.error as ConnectionSearchService.SearchError, loadMode)
        }
    }

    /** Loads a single connection directly instead of running a connection search. */
    private suspend fun loadVerbindung(params: ConnectionSearchService.SearchParams, loadMode: SearchLoadMode) {
        // The reconstruction request is built from the same search parameters as a regular search.
        val result = withContext(contextProvider.io) {
            beldalinUseCases.loadAngebotsRecon(SearchRequestMapperKt.toSearchRequest(params))
        }
        if (!isActive) {
            return
        }
        when (result) {
            is Ok<*> -> {
                // Wraps the single connection as a one-item result, so it goes through the normal
                // display path for the load mode.
                handleLoesungen(Loesungsmoeglichkeiten(listOf(result.value as Verbindung)), loadMode)
                // Outside the return leg, the loaded connection is selected at once unless auto
                // selection is disabled. That selection posts a navigation event.
                if (reisewunschContext != ReisewunschContext.RUECKFAHRT && !appModeRepository.isAutoSelectionDisabled()) {
                    onVerbindungClicked((result.value as Verbindung).verbindungsId)
                }
            }

            is Err -> handleSearchError(ServiceErrorMapper.mapServiceError(result.error as ServiceError<*>), loadMode)
        }
    }

    /**
     * Runs as the named searchJob, with the load mode as a context element and the search error
     * handler. The parameter provider runs on IO. Unchanged stops silently, Missing shows the
     * generic error, and only Changed goes on to search.
     */
    private fun launchSearch(
        loadMode: SearchLoadMode = SearchLoadMode.NOW,
        paramsProvider: suspend () -> SearchParamsResult,
    ): Job = launchJob("searchJob", SearchTypeContextElement(loadMode) + searchErrorHandler) {
        // Refreshes the favorite button from the request state as it is now, before the parameters
        // are built.
        updateFavoriteState()

        val result = withContext(contextProvider.io) { paramsProvider() }
        if (result == SearchParamsResult.Unchanged) {
            return@launchJob
        }
        if (result == SearchParamsResult.Missing) {
            showGenericError()
            return@launchJob
        }
        if (result !is SearchParamsResult.Changed) {
            return@launchJob
        }

        // NOW and REFRESH without Bestpreis replace the content with a loading state. BEFORE and
        // LATER keep the list and map it with the progress marker for that end. A Bestpreis search
        // shows its own loading state later, in searchBestpreise.
        if ((loadMode == SearchLoadMode.NOW || loadMode == SearchLoadMode.REFRESH) && !bestpreisActive) {
            emitOverlay(
                UiContent.Loading(
                    if (loadMode == SearchLoadMode.REFRESH) {
                        UiContent.Loading.LoadingType.Refresh
                    } else {
                        UiContent.Loading.LoadingType.Default
                    },
                ),
            )
        } else if (loadMode == SearchLoadMode.BEFORE || loadMode == SearchLoadMode.LATER) {
            timeFilter = if (loadMode == SearchLoadMode.BEFORE) {
                SearchResultMapper.BeforeLaterProgress.Before
            } else {
                SearchResultMapper.BeforeLaterProgress.Later
            }
            emitSearchContent(timeFilter = timeFilter)
        }
        // Header goes to false on every path that reaches the network call.
        headerLoading.emit(false)

        if (bestpreisActive) {
            searchBestpreise(result.params, loadMode)
        } else {
            // The return leg reads the return reconstruction value, and every other leg reads the
            // outbound one. A non-blank value means one connection is loaded directly instead of
            // searched.
            val reconstructionContext = reisewunschRepository.state.value.let { if (reisewunschContext == ReisewunschContext.RUECKFAHRT) it.reconRueck else it.reconHin }
            if (!reconstructionContext.isNullOrBlank()) {
                loadVerbindung(result.params, loadMode)
            } else {
                runConnectionSearch(result.params, loadMode)
            }
        }
    }

    /**
     * The mapper builds parameters from the load mode, the leg, the current result state and a
     * deep-link resolver. A null result gives Missing. Without force, parameters equal to the last
     * ones give Unchanged. Otherwise they are stored as the last search, the request repository is
     * refreshed, and Changed is returned.
     */
    internal suspend fun createSearchParams(
        force: Boolean = false,
        loadMode: SearchLoadMode = SearchLoadMode.NOW,
    ): SearchParamsResult {
        val params = beldalinSearchParamMapper.searchVerbindungen(
            loadMode,
            reisewunschContext,
            searchState,
            DeepLinkLocationResolver(this),
        )

        return if (params == null) {
            SearchParamsResult.Missing
        } else if (!force && lastSearchResult == params) {
            SearchParamsResult.Unchanged
        } else {
            lastSearchResult = params
            reisewunschRepository.refresh()
            SearchParamsResult.Changed(params)
        }
    }

    /**
     * When Bestpreis is not allowed, no request is sent. Instead a screen offers a retry without
     * Bestpreis.
     */
    suspend fun searchBestpreise(params: ConnectionSearchService.SearchParams, loadMode: SearchLoadMode) {
        if (!isBestpreisSearchAllowed()) {
            emitOverlay(
                defaultNoResults(
                    bestpreisActive,
                    R.string.beldalinBestpreisNotAllowed,
                    R.string.beldalinBestpreisHinweisTitle,
                    retry = UiContent.NoResults.RetryOption.RetryBestpreis(R.string.beldalinSearchWithoutTbp),
                ),
            )
            return
        }
        emitOverlay(UiContent.Loading(UiContent.Loading.LoadingType.Bestpreis))

        // The job runs on IO. Its Ok value is handled as Bestpreise and its Err value as a
        // SearchError. A result that arrives when isActive is false is dropped.
        val result = withContext(contextProvider.io, FetchLocationsJob(this, params))
        if (!isActive) {
            return
        }
        when (result) {
            is Ok<*> -> handleBestpreise(result.value as Bestpreise)
            is Err -> handleSearchError(result.error as ConnectionSearchService.SearchError, loadMode)
        }
    }

    /**
     * Any service notice takes priority over intervals: if there is one, the first notice is shown
     * instead of the interval list.
     */
    private suspend fun handleBestpreise(bestpreise: Bestpreise) {
        resultsLoading.emit(true)
        headerLoading.emit(true)
        if (bestpreise.nachrichten.isEmpty()) {
            showBestpreisIntervals(bestpreise)
        } else {
            showBestpreisNotice(bestpreise)
        }
    }

    /**
     * Resets the progress marker, then routes by load mode: NOW and REFRESH replace the list,
     * LATER appends, and BEFORE prepends. The favorite hint can appear only after a NOW search.
     * Tracking uses the stored parameters.
     */
    private suspend fun handleLoesungen(loesungen: Loesungsmoeglichkeiten, loadMode: SearchLoadMode) {
        resultsLoading.emit(true)
        headerLoading.emit(true)
        timeFilter = SearchResultMapper.BeforeLaterProgress.None
        when (loadMode) {
            SearchLoadMode.NOW, SearchLoadMode.REFRESH -> showSearchResult(loesungen)
            SearchLoadMode.LATER -> appendLaterConnections(loesungen)
            SearchLoadMode.BEFORE -> prependEarlierConnections(loesungen)
        }
        updateFavoriteState(loadMode == SearchLoadMode.NOW)
        lastSearchResult?.let { trackSearch(it, loesungen.verbindungen) }
    }

    /**
     * Tracks the failed search with no connections. NOW replaces the content with an error screen.
     * LATER and BEFORE keep the list, post a message, and map the list again to clear the progress
     * marker. REFRESH only posts a message. An expired token also asks for an action in the
     * matching direction; for REFRESH it replaces the message instead.
     */
    internal suspend fun handleSearchError(error: ConnectionSearchService.SearchError, loadMode: SearchLoadMode) {
        headerLoading.emit(true)
        val isActionRequired = error == ConnectionSearchService.SearchError.TokenExpiredError
        lastSearchResult?.let { trackSearch(it, emptyList()) }
        timeFilter = SearchResultMapper.BeforeLaterProgress.None

        when (loadMode) {
            SearchLoadMode.NOW -> showSearchError(error)

            SearchLoadMode.LATER -> {
                messageEvents.setValue(
                    BeldalinMessage.LoadError(R.string.beldalinErrorNext, BeldalinMessage.LoadDirection.Later),
                )
                if (isActionRequired) {
                    navigationEvents.setValue(SearchEvent.ActionRequired.Later)
                }
                emitSearchContent()
            }

            SearchLoadMode.BEFORE -> {
                messageEvents.setValue(
                    BeldalinMessage.LoadError(R.string.beldalinErrorBefore, BeldalinMessage.LoadDirection.Before),
                )
                if (isActionRequired) {
                    navigationEvents.setValue(SearchEvent.ActionRequired.Before)
                }
                emitSearchContent()
            }

            SearchLoadMode.REFRESH -> {
                if (isActionRequired) {
                    navigationEvents.setValue(SearchEvent.ActionRequired.Refresh)
                } else {
                    messageEvents.setValue(
                        BeldalinMessage.LoadError(R.string.beldalinErrorRefresh, BeldalinMessage.LoadDirection.Refresh),
                    )
                }
            }
        }
    }

    /**
     * Maps each error kind to its own no-results screen and retry option. An expired token
     * navigates instead. Kinds not listed here leave the content unchanged, although the results
     * loading value is already false.
     */
    internal suspend fun showSearchError(error: ConnectionSearchService.SearchError) {
        resultsLoading.emit(false)

        when (error) {
            ConnectionSearchService.SearchError.ConnectionError -> emitOverlay(
                defaultNoResults(
                    bestpreisActive,
                    R.string.connectionErrorMessage,
                    R.string.beldalinNoInternetHeadline,
                    R.drawable.ic_illu_nointernet,
                    UiContent.NoResults.RetryOption.RetrySearch.INSTANCE,
                ),
            )

            ConnectionSearchService.SearchError.SameStartDestination -> emitOverlay(
                defaultNoResults(
                    bestpreisActive,
                    R.string.beldalinSameLocation,
                    icon = R.drawable.ic_illu_error_startdestination,
                    retry = UiContent.NoResults.RetryOption.RetryNone.INSTANCE,
                ),
            )

            // No retry option is passed, so the default of defaultNoResults applies.
            ConnectionSearchService.SearchError.DuplicateLocation -> emitOverlay(
                defaultNoResults(
                    bestpreisActive,
                    R.string.beldalinDuplicateLocation,
                    icon = R.drawable.ic_illu_error_startdestination,
                ),
            )

            is ConnectionSearchService.SearchError.CustomError -> emitOverlay(
                noResultsWithMessage(
                    bestpreisActive,
                    error.additionalText,
                    icon = R.drawable.ic_illu_error_startdestination,
                ),
            )

            ConnectionSearchService.SearchError.LoadingOffersFailed -> emitOverlay(
                defaultNoResults(
                    bestpreisActive,
                    R.string.beldalinErrorLoadingOffersFailed,
                    retry = UiContent.NoResults.RetryOption.RetryBestpreis(R.string.beldalinSearchWithoutTbp),
                ),
            )

            ConnectionSearchService.SearchError.TokenExpiredError ->
                navigationEvents.setValue(SearchEvent.ActionRequired.Now)

            ConnectionSearchService.SearchError.DefaultError -> showGenericError()

            else -> Unit
        }
    }

    /**
     * Shared fallback screen with a search retry. The GPS path, a missing parameters result and
     * DefaultError all use it.
     */
    internal suspend fun showGenericError() {
        emitOverlay(
            defaultNoResults(
                bestpreisActive,
                R.string.beldalinErrorlabel,
                retry = UiContent.NoResults.RetryOption.RetrySearch.INSTANCE,
            ),
        )
    }

    /**
     * A non-empty result becomes a new RegularSearch with the leg's search time, connection type,
     * class and both paging contexts. It is mapped with last visible index 0, scroll index 2 and
     * loading set to true. An empty result shows the no-results screen with Bestpreis passed as
     * false.
     */
    private suspend fun showSearchResult(loesungen: Loesungsmoeglichkeiten) {
        if (loesungen.verbindungen.isNotEmpty()) {
            searchState = SearchResultState.RegularSearch(
                loesungen.verbindungen,
                reisewunschRepository.state.value.searchDateTime(reisewunschContext),
                if (reisewunschRepository.isReservation()) BeldalinVerbindungUiModel.ConnectionType.AUTONOME_ELVENOR else BeldalinVerbindungUiModel.ConnectionType.BELDALIN,
                reisewunschRepository.state.value.resolveKlasse(),
                reisewunschContext,
                loesungen.frueherContext,
                loesungen.spaeterContext,
            )
            emitSearchContent(0, 2, true)
            return
        }

        resultsLoading.emit(false)
        emitOverlay(defaultNoResults(false, R.string.beldalinNoResults))
    }

    /**
     * Works only on a RegularSearch and ignores every other state. Connections already in the list
     * are removed from the new page before it is put in front. The earlier paging context is
     * replaced.
     */
    private suspend fun prependEarlierConnections(loesungen: Loesungsmoeglichkeiten) {
        val currentState = searchState as? SearchResultState.RegularSearch ?: return

        val newConnections = loesungen.verbindungen.removeDuplicates(currentState.connections)
        searchState = currentState.copy(
            connections = newConnections + currentState.connections,
            beforeContext = loesungen.frueherContext,
        )

        // keep the previously first connection in view
        val position = newConnections.size * 2 + 2
        // For example, 3 new connections give 3 * 2 + 2 = 8. That value is passed as both the last
        // visible index and the scroll index.
        emitSearchContent(position, position)
    }

    /**
     * Works only on a RegularSearch. It removes duplicates, appends the new page, and replaces the
     * later paging context. The default indices are used, so no scroll target is given.
     */
    private suspend fun appendLaterConnections(loesungen: Loesungsmoeglichkeiten) {
        val currentState = searchState as? SearchResultState.RegularSearch ?: return

        val newConnections = loesungen.verbindungen.removeDuplicates(currentState.connections)
        searchState = currentState.copy(
            connections = currentState.connections + newConnections,
            laterContext = loesungen.spaeterContext,
        )

        emitSearchContent()
    }

    /**
     * A Bestpreis result or an empty state shows the first notice as a no-results screen with a
     * Bestpreis retry. A regular result keeps the list. Any other state does nothing.
     */
    private suspend fun showBestpreisNotice(bestpreise: Bestpreise) {
        val state = searchState
        if (state is SearchResultState.BestpriceSearch || state == SearchResultState.NoneState) {
            emitOverlay(
                noResultsWithMessage(
                    bestpreisActive,
                    bestpreise.nachrichten.first().text,
                    R.string.beldalinBestpreisHinweisTitle,
                    retry = UiContent.NoResults.RetryOption.RetryBestpreis(R.string.beldalinBestpreisHinweisButtonText),
                ),
            )
            return
        }
        if (state !is SearchResultState.RegularSearch) {
            return
        }

        // fall back to the regular result and show the notice as a message
        bestpreisActive = false
        emitSearchContent()
        navigationEvents.setValue(SearchEvent.UpdateReisewunschComponent)
        messageEvents.setValue(BeldalinMessage.Text(bestpreise.nachrichten.first().text))
    }

    /**
     * Starts with no interval open and maps from the top. Tracking covers every connection across
     * all intervals, and a missing interval list tracks none.
     */
    private suspend fun showBestpreisIntervals(bestpreise: Bestpreise) {
        searchState = SearchResultState.BestpriceSearch(
            bestpreise,
            reisewunschRepository.state.value.resolveKlasse(),
            emptyList(),
            reisewunschContext,
        )
        emitSearchContent(lastVisibleIndex = 0)

        lastSearchResult?.let { params ->
            val verbindungen = bestpreise.bestpreisIntervals?.flatMap { it.verbindungen } ?: emptyList()
            trackSearch(params, verbindungen)
        }
    }

    /**
     * Maps searchState together with the current Bestpreis permission and the given scroll and
     * progress hints. All hints default to -1, false or None. A null mapping leaves the screen
     * unchanged.
     */
    private suspend fun emitSearchContent(
        lastVisibleIndex: Int = -1,
        scrollToIndex: Int = -1,
        isLoading: Boolean = false,
        timeFilter: SearchResultMapper.BeforeLaterProgress = SearchResultMapper.BeforeLaterProgress.None,
    ) {
        val content = beldalinContentMapper.mapSearchResult(
            searchState,
            isBestpreisSearchAllowed(),
            lastVisibleIndex,
            scrollToIndex,
            isLoading,
            timeFilter,
        )
        if (content != null) {
            emitOverlay(content)
        }
    }

    /**
     * Every content change first refreshes the favorite button. Loading states are not stored, so
     * restoreContent falls back to the last content that was not a loading state.
     */
    private suspend fun emitOverlay(content: UiContent) {
        updateFavoriteState()
        if (content !is UiContent.Loading) {
            pendingDialog = content
        }
        bestpreisState.emit(content)
    }

    /**
     * Builds a favorite from the request state; the flag passed is false only on the return leg.
     * With no favorite the button hides, a stored match offers deletion, and otherwise it offers
     * saving. The hint event goes out only when all three hold: a hint is asked for, the button
     * offers saving, and the tutorial was not shown yet.
     */
    private suspend fun updateFavoriteState(showHint: Boolean = false) {
        val buttonState = withContext(contextProvider.io) {
            val favorite = reisewunschRepository.state.value
                .buildFavorite(reisewunschContext != ReisewunschContext.RUECKFAHRT)
            favorite?.let {
                if (rennoZoRepository.findMatching(it) != null) {
                    FavoriteButtonState.SHINING_STAR_ACTION_TO_DELETE_MATCHING_FAVORITE
                } else {
                    FavoriteButtonState.GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE
                }
            } ?: FavoriteButtonState.HIDE_FAVORITE_ACTION_BUTTON
        }
        favoriteActionState.emit(buttonState)

        if (showHint &&
            buttonState == FavoriteButtonState.GRAYED_OUT_STAR_ACTION_TO_SAVE_SEARCH_AS_FAVORITE &&
            !preferencesRepository.isTutorialRennoZoDisplayed()
        ) {
            navigationEvents.setValue(SearchEvent.ShowFavoriteHint)
        }
    }

    private fun trackSearch(params: ConnectionSearchService.SearchParams, verbindungen: List<Verbindung>) {
        // Runs in a new scope on the main context, not as a child of the search job, so cancelling
        // a search does not stop tracking that has already started.
        CoroutineScope(contextProvider.main).launch {
            withContext(contextProvider.io, TrackSearchJob(this@BeldalinViewModel, params, verbindungen))
        }
    }

    /**
     * REFRESH throws, so callers pass only NOW, LATER or BEFORE.
     */
    private fun trackSearchClick(loadMode: SearchLoadMode) {
        val event = when (loadMode) {
            SearchLoadMode.NOW -> AnalyticsEvent.JETZT_CLICK
            SearchLoadMode.LATER -> AnalyticsEvent.SPAETER_CLICK
            SearchLoadMode.BEFORE -> AnalyticsEvent.FRUEHER_CLICK
            SearchLoadMode.REFRESH -> error("Refresh has no tracking")
        }
        analyticsWrapper.trackEvent(reisewunschContext.toAnalyticsContext(), event)
    }

    private fun saveFavorite() {
        // Both favorite actions use the job name rennoZoMerken. A request state that maps to no
        // favorite throws, and the favorite error handler receives it.
        launchJob("rennoZoMerken", favoriteErrorHandler) {
            val favorite = reisewunschRepository.state.value
                .buildFavorite(reisewunschContext != ReisewunschContext.RUECKFAHRT)
            favorite?.let {
                withContext(contextProvider.io, DeleteFavoriteJob(this@BeldalinViewModel, it))
                analyticsWrapper.trackEvent(
                    reisewunschContext.toAnalyticsContext(),
                    AnalyticsEvent.STRECKEN_FAVORIT_ANLEGEN,
                )
            } ?: error("Save - Could not map reisewunsch state to RennoZo")

            // After the first save, the saved message keeps appearing until the hint is marked as
            // shown through onFavoriteSavedHintShown.
            if (!preferencesRepository.isRennoZoHintShown()) {
                messageEvents.setValue(BeldalinMessage.FavoriteSaved)
            }
        }
    }

    private fun deleteFavorite() {
        // Builds the favorite from the same request state as saveFavorite and throws the same way
        // when none can be built.
        launchJob("rennoZoMerken", favoriteErrorHandler) {
            val favorite = reisewunschRepository.state.value
                .buildFavorite(reisewunschContext != ReisewunschContext.RUECKFAHRT)
            favorite?.let {
                withContext(contextProvider.io, SaveFavoriteJob(this@BeldalinViewModel, it))
                analyticsWrapper.trackEvent(
                    reisewunschContext.toAnalyticsContext(),
                    AnalyticsEvent.STRECKEN_FAVORIT_ENTFERNEN,
                )
            } ?: error("Delete - Could not map reisewunsch state to RennoZo")
        }
    }

    /** Resolves start and destination given only as lookup queries and returns their location ids. */
    suspend fun resolveDeepLinkLocations(): Pair<String?, String?> {
        // Reads the state once. Ids that are already present are returned as they are, without a
        // lookup.
        val state = reisewunschRepository.state.value

        var startId = state.startId
        if (startId == null) {
            val startQuery = state.startQuery
            if (startQuery != null) {
                // The loading state is shown only when a query actually has to be looked up.
                emitOverlay(
                    UiContent.Loading(
                        if (bestpreisActive) {
                            UiContent.Loading.LoadingType.Bestpreis
                        } else {
                            UiContent.Loading.LoadingType.Default
                        },
                    ),
                )
                // A failed lookup leaves the id null and does not change the request.
                val location = fetchLocation(startQuery)
                startId = if (location != null) {
                    reisewunschRepository.dispatch(ReisewunschAction.StartLocationChanged(location.locationId, location.name))
                    location.locationId
                } else {
                    null
                }
            }
        }

        var zielId = state.zielId
        if (zielId == null) {
            val zielQuery = state.zielQuery
            if (zielQuery != null) {
                emitOverlay(
                    UiContent.Loading(
                        if (bestpreisActive) {
                            UiContent.Loading.LoadingType.Bestpreis
                        } else {
                            UiContent.Loading.LoadingType.Default
                        },
                    ),
                )
                val location = fetchLocation(zielQuery)
                zielId = if (location != null) {
                    reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationChanged(location.locationId, location.name))
                    location.locationId
                } else {
                    null
                }
            }
        }

        // The refresh step runs on the main context after both lookups are done.
        withContext(contextProvider.main, RefreshStateJob(this))
        return Pair(startId, zielId)
    }

    /**
     * Cancels the child coroutines of the scope job. A stored list is then mapped again from the
     * current searchState, and a stored no-results screen is shown again as it is. Null or any
     * other stored content does nothing.
     */
    override fun restoreContent() {
        scopeJob()?.cancelChildren()

        val content = pendingDialog
        if (content is UiContent.ListResult) {
            launch {
                emitSearchContent()
            }
        } else if (content is UiContent.NoResults) {
            bestpreisState.update { content }
        }
    }

    companion object {
        /**
         * The setter is private, so only this class can change it.
         */
        var refreshDelayMillis: Long = 2000L
            private set

        /** Shortest time a Bestpreis search shows its loading state. */
        fun minimumSearchDuration(): Long = app.config.LoadingDuration.DEFAULT.millis

        /**
         * Wraps the assisted factory with the leg and the initial Bestpreis flag into a
         * ViewModelProvider.Factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            reisewunschContext: ReisewunschContext,
            bestpreisActive: Boolean,
        ): ViewModelProvider.Factory = BeldalinViewModelFactory(assistedFactory, reisewunschContext, bestpreisActive)
    }

    /**
     * Creates a view model for one leg and an initial Bestpreis flag.
     */
    interface Factory {
        fun create(reisewunschContext: ReisewunschContext, bestpreisActive: Boolean): BeldalinViewModel
    }

    /**
     * Carries the load mode of a search job in its coroutine context, where it can be read through
     * Key.
     */
    internal data class SearchTypeContextElement(val searchType: SearchLoadMode) :
        AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<SearchTypeContextElement>
    }
}
