/*
 * Runs a location search screen. search() starts one cancellable coroutine that collects results
 * from the search use case, filters and maps them into LocationSearchState, and publishes the
 * loading flag, status and results through LiveData. Clicks, long clicks and menu picks become
 * navigation events; a long-clicked entry is kept so a later menu pick can delete it from history.
 * Saving and deleting run in their own coroutines with their own error handlers and report
 * analytics for the current search context. locationSearchContext must be assigned before search,
 * save, delete or analytics calls, since each one reads it.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cache.LocationCache
import app.timing.ContextProvider
import coroutinescope.CoroutineScopeOwner
import coroutinescope.createScopeOwner
import coroutinescope.launch
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.model.location.Location
import events.DialogEvents
import events.NavigationEventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.collect
import kotlinx.coroutines.withContext
import mappers.LocationMapper
import optionsmenu.MenuOption
import optionsmenu.OptionsMenu
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import searchmodel.LocationSearchActions
import searchmodel.LocationSearchContext
import searchmodel.LocationSearchState
import searchmodel.SearchStatusType
import uimodel.LocationListItem
import uimodel.SearchStatus
import usecases.LocationUseCases
import usecases.SearchLocationUseCase

class LocationSearchViewModel(
    private val locationCache: LocationCache,
    private val searchLocationUseCase: SearchLocationUseCase,
    private val locationMapper: LocationMapper,
    private val locationUseCases: LocationUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), LocationSearchActions, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    companion object

    /**
     * Read by search, filterLocations, saveLocation and analyticsScreen; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var locationSearchContext: LocationSearchContext

    private val stateLiveData = MutableLiveData<LocationSearchState>()
    private val navigationLiveData = NavigationEventLiveData()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val dialogLiveData = DialogEvents()
    /**
     * The option key must match the string that onMenuOptionSelected checks, or picking the option
     * does nothing.
     */
    private val optionsMenu = OptionsMenu(
        options = listOf(
            MenuOption(
                key = "OPTIONS_KEY_DELETE_HISTORY_ENTRY",
                title = R.string.history_delete_single_entry,
                icon = R.drawable.ic_close
            )
        )
    )

    private val searchErrorHandler = SearchLocationErrorHandler(CoroutineExceptionHandler, this)
    private val saveErrorHandler = SaveLocationErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Reset at the start of each search and set once any non-empty result arrives; it decides
     * whether the NO_RESULTS status is shown.
     */
    private var hasResults: Boolean = false
    /**
     * Holds only the latest search job, so cancelSearch and a forced search can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Set on long click and read when the delete option is picked; nothing clears it, so a later
     * pick acts on the last long-clicked entry.
     */
    private var selectedItem: LocationListItem.Entry? = null

    override fun state(): MutableLiveData<LocationSearchState> = stateLiveData
    override fun loadingState(): MutableLiveData<Boolean> = loadingLiveData
    override fun navigationEvents(): NavigationEventLiveData = navigationLiveData
    override fun dialogEvents(): DialogEvents = dialogLiveData

    override fun trackScreenView() {
        analyticsWrapper.trackScreen(analyticsScreen())
    }

    override fun search(searchTerm: String, forceSearch: Boolean) {
        // While a search is still running, an unforced call is dropped; for example, typing while
        // results load keeps the running job and ignores the new term.
        val isLiveData = searchJob?.isActive ?: false

        // A running search is only replaced when the search is forced, and is cancelled first
        if (isLiveData && forceSearch.not()) {
            return
        }
        searchJob?.cancel()

        hasResults = false
        loadingLiveData.value = true
        var errorReceived = false

        // The STATION context limits results to the ST type; every other context asks for ALL.
        val locationTypes = if (locationSearchContext == LocationSearchContext.STATION) {
            listOf(Location.LocationType.ST)
        } else {
            listOf(Location.LocationType.ALL)
        }

        searchJob = launch(searchErrorHandler) {
            // The query uses the trimmed term, but filterLocations and the length check below get
            // the untrimmed one, so "ab " counts as three characters.
            searchLocationUseCase.search(
                searchContext = contextProvider.defaultContext() + searchErrorHandler,
                input = searchTerm.trim(),
                locationTypes = locationTypes,
                allowOriginalSearchTerm = forceSearch
            ).collect {
                when (it) {
                    is ResultSuccess -> {
                        // Once any emission has data, hasResults stays true even if later
                        // emissions are empty.
                        if (it.data.isNotEmpty()) {
                            hasResults = true
                        }
                        // Each successful emission replaces the whole state with a new list.
                        filterLocations(it.data, searchTerm)
                    }
                    is ErrorResult -> {
                        errorReceived = true
                        handleSearchError(it)
                        // Cancels this search job; the lines after collect may not run once
                        // cancellation takes effect, so the loading flag is reset first.
                        loadingLiveData.value = false
                        cancel()
                        return@collect
                    }
                }
            }

            loadingLiveData.value = false

            // Shown only for terms of three or more characters; "Be" with no results leaves the
            // status as it was. If no state has been published yet, the safe call assigns null.
            if (hasResults.not() && errorReceived.not() && searchTerm.length >= 3) {
                stateLiveData.value = stateLiveData.value?.copy(
                    status = SearchStatus(SearchStatusType.NO_RESULTS, false)
                )
            }
        }
    }

    override fun cancelSearch() {
        // Only cancels; the finished job stays in searchJob, but isActive is then false, so the
        // next search is not blocked.
        searchJob?.cancel()
    }

    /**
     * This view model emits JalledorUiState values as navigation events for clicks, long
     * clicks and details.
     */
    override fun onLocationClicked(locationId: String) {
        navigationLiveData.value = JalledorUiState.NetworkError(locationId)
    }

    override fun onLocationLongClicked(item: LocationListItem.Entry) {
        // The entry is stored before the menu is shown, so that onMenuOptionSelected can find its
        // id.
        selectedItem = item
        navigationLiveData.value = JalledorUiState.Loading(optionsMenu)
    }

    override fun onMenuOptionSelected(key: String?) {
        when (key) {
            "OPTIONS_KEY_DELETE_HISTORY_ENTRY" -> {
                // Throws IllegalStateException if no entry has been long-clicked.
                val locationId = checkNotNull(selectedItem?.locationId) { "Location id has to be set" }
                deleteHistoryEntry(locationId)
            }
        }
    }

    override fun onLocationDetailsClicked(locationId: String) {
        navigationLiveData.value = JalledorUiState.GenericError(locationId)
    }

    override fun saveLocation(locationId: String) {
        // Saving is skipped in the FAVORITE context, and an id that is not in the cache is ignored
        // without notice.
        if (locationSearchContext == LocationSearchContext.FAVORITE) return
        val location = locationCache[locationId] ?: return

        launch(
            name = "saveLocationJob",
            context = saveErrorHandler
        ) {
            // The save block runs on the default context; failures go to saveErrorHandler.
            withContext(contextProvider.defaultContext(),
                block = SaveLocationCoroutine(this@LocationSearchViewModel, location))
        }
    }

    override fun onDeleteAllHistoryClicked() {
        dialogLiveData.value = LocationSearchDialogEvent.DeleteAllHistory
    }

    /**
     * Deletes history, tracks the action, then runs the clear-text block on the io context; an
     * exception in an earlier step stops the later ones.
     */
    override fun deleteAllNonFavoriteLocations() {
        launch(
            name = "deleteAllNonFavoriteLocations",
            context = contextProvider.defaultContext() + DeleteNonFavoriteErrorHandler(CoroutineExceptionHandler)
        ) {
            locationUseCases.deleteAllHistory()
            analyticsWrapper.trackAction(analyticsScreen(), AnalyticsAction.VERLAUF_LOESCHEN)
            withContext(contextProvider.ioContext(),
                block = ClearSearchTextCoroutine(this@LocationSearchViewModel))
        }
    }

    /**
     * Same sequence as deleteAllNonFavoriteLocations, but for one history entry and with its own
     * handler and analytics action.
     */
    private fun deleteHistoryEntry(locationId: String) {
        launch(
            name = "deleteAllNonFavoriteLocations",
            context = contextProvider.defaultContext() + DeleteNonFavoriteFallbackHandler(CoroutineExceptionHandler)
        ) {
            locationUseCases.deleteHistoryEntry(locationId)
            analyticsWrapper.trackAction(analyticsScreen(), AnalyticsAction.VERLAUF_LOESCHEN_EINZELN)
            withContext(contextProvider.ioContext(),
                block = ClearSearchTextRetryCoroutine(this@LocationSearchViewModel))
        }
    }

    /**
     * Covers every context without an else branch; the two start contexts share one screen, as do
     * the two destination contexts.
     */
    private fun analyticsScreen(): AnalyticsScreen =
        when (locationSearchContext) {
            LocationSearchContext.START_ONLY,
            LocationSearchContext.START_BEFORE_DESTINATION_WIDGET -> AnalyticsScreen.STATIONSSUCHE_START
            LocationSearchContext.DESTINATION_ONLY,
            LocationSearchContext.DESTINATION_ONLY_WIDGET -> AnalyticsScreen.STATIONSSUCHE_ZIEL
            LocationSearchContext.VIA -> AnalyticsScreen.STATIONSSUCHE_ZWISCHENHALT
            LocationSearchContext.FAVORITE -> AnalyticsScreen.STATIONSSUCHE_FAVORIT
            LocationSearchContext.STATION -> AnalyticsScreen.STATIONSSUCHE_STATION
        }

    /**
     * In the FAVORITE context, results that are already favorites are dropped: results A, B, C
     * with favorite B become A, C. The mapper is also told whether the term is empty.
     */
    private suspend fun filterLocations(locations: List<Location>, searchTerm: String) {
        var filteredLocations = locations
        if (locationSearchContext == LocationSearchContext.FAVORITE) {
            // Locations that are already favorites are removed from the results
            val favoritesIds =
                withContext(contextProvider.defaultContext()) { locationUseCases.loadFavorites() }.map { it.locationId }
            filteredLocations = locations.filter { !favoritesIds.contains(it.locationId) }
        }

        stateLiveData.value = LocationSearchState(
            selectableLocations = locationMapper.mapLocations(filteredLocations, locationSearchContext, searchTerm.isEmpty())
        )
    }

    private fun handleSearchError(errorResult: ErrorResult) {
        // The cast throws ClassCastException if the failure carries any other error type.
        val error = errorResult.error as SearchLocationUseCase.SearchLocationError
        // NoConnection maps to NO_CONNECTION; any other search error maps to GENERAL_LOADING, and
        // both set the flag to true.
        if (error == SearchLocationUseCase.SearchLocationError.NoConnection) {
            stateLiveData.value = stateLiveData.value?.copy(
                status = SearchStatus(SearchStatusType.NO_CONNECTION, true)
            )
        } else {
            stateLiveData.value = stateLiveData.value?.copy(
                status = SearchStatus(SearchStatusType.GENERAL_LOADING, true)
            )
        }
    }
}
