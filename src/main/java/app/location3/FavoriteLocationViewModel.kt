/*
 * Drives a location search screen by running each search as a cancellable coroutine and publishing
 * the built list in errorState, with searchState as the loading flag. Removing history entries,
 * either all of them in navigateBack or one through the options sheet, runs on the IO dispatcher
 * and then starts an empty search on the main context to reload the list. Selecting a location
 * saves the cached Location unless the mode is FAVORITE. The mode given to setMode chooses the
 * result types, the tracking screen and the favorite filtering, so setMode must run before the
 * other methods. Failures in background jobs are only logged.
 */
package app.location3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.api.KeyValueMap
import app.bottomsheet.BottomSheetOptions
import app.bottomsheet.OptionsItem
import app.location.FavoriteLocationService
import app.location.LocationSearch
import app.location.LocationSearch.SearchError
import app.location3.LocationSearchError
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.FavoriteListBuilder
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import app.beldalin.ui.ShowError
import app.beldalin.ui.SearchListEntry
import db.vendo.android.vendigator.domain.model.location.Location
import logging.AppLogger
import result.Failure
import result.Success
import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.collect
import kotlinx.coroutines.withContext

/**
 * Screen state reaches the view through LiveData fields, and the delegated scope, built from
 * contextProvider, is where launch and launchUniqueJob run their jobs.
 */
class FavoriteLocationViewModel(
    private val locationCache: KeyValueMap,
    private val searchLocationUseCase: LocationSearch,
    private val locationMapper: FavoriteListBuilder,
    private val locationUseCases: FavoriteLocationService,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), LocationSearchView, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * True while a search runs: it is set when searchLocation starts and reset after the result
     * stream ends or fails.
     */
    override val searchState = MutableLiveData<Boolean>()
    /**
     * Holds the current list plus an optional error. Each Success batch replaces the whole state,
     * while error paths copy the current list and attach a ShowError.
     */
    override val errorState = MutableLiveData<ViewState>()
    override val currentLocation = SingleEventLiveData2<HistoryDeleteState>()

    override val navigationEvents = SingleEventLiveData<NavEvent>()

    /**
     * The only entry's key equals OPTIONS_KEY_DELETE_HISTORY_ENTRY, which is the id
     * onOptionSelected matches.
     */
    private val historyOptions = BottomSheetOptions(listOf(
        OptionsItem(
            "OPTIONS_KEY_DELETE_HISTORY_ENTRY",
            R.string.locationSearchDeleteEntry,
            R.color.errorTextColor)))

    private val errorHandler: CoroutineExceptionHandler = SearchExceptionHandler()
    private val saveLocationExceptionHandler: CoroutineExceptionHandler = SaveLocationErrorHandler()

    private var searchJob: Job? = null
    private var hasResults: Boolean = false
    /**
     * Stored by showItemOptions so that onOptionSelected knows which entry to delete.
     */
    private var selectedItem: SearchListEntry.Item? = null

    /**
     * Several methods read this, so setMode must run first, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationSearchContext: LocationSelectionMode

    override fun setMode(mode: LocationSelectionMode) {
        locationSearchContext = mode
    }

    /**
     * MAPS_LOCATION is tracked under the favorite screen, and FAVORITE_ADD_DESTINATION under the
     * destination screen.
     */
    private fun getTrackingScreen() = when (locationSearchContext) {
        LocationSelectionMode.START_ONLY, LocationSelectionMode.START_BEFORE_DESTINATION_WIDGET -> Screen.STATIONSSUCHE_START
        LocationSelectionMode.FAVORITE_ADD_DESTINATION, LocationSelectionMode.DESTINATION_ONLY, LocationSelectionMode.DESTINATION_ONLY_WIDGET -> Screen.STATIONSSUCHE_ZIEL
        LocationSelectionMode.VIA -> Screen.STATIONSSUCHE_ZWISCHENHALT
        LocationSelectionMode.FAVORITE -> Screen.STATIONSSUCHE_FAVORIT
        LocationSelectionMode.STATION -> Screen.STATIONSSUCHE_STATION
        LocationSelectionMode.MAPS_LOCATION -> Screen.STATIONSSUCHE_FAVORIT
    }

    override fun resetSearch() {
        analyticsWrapper.trackScreen(getTrackingScreen())
    }

    /**
     * Deletes nothing itself; it only posts the confirmation state.
     */
    override fun clearSearch() {
        currentLocation.postValue(HistoryDeleteState.ConfirmDeleteHistory.INSTANCE)
    }

    /**
     * A cancelled job is no longer active, so the next unforced searchLocation call is not blocked
     * by it.
     */
    override fun hideKeyboard() {
        searchJob?.cancel()
    }

    override fun addFavorite(locationId: String) {
        navigationEvents.postValue(NavEvent.AddFavorite(locationId))
    }

    override fun removeFavorite(locationId: String) {
        navigationEvents.postValue(NavEvent.RemoveFavorite(locationId))
    }

    /**
     * Must run before onOptionSelected, which reads the stored item.
     */
    override fun showItemOptions(item: SearchListEntry.Item) {
        selectedItem = item
        navigationEvents.postValue(NavEvent.ShowOptions(historyOptions))
    }

    override fun navigateBack() {
        // Clears stored locations on IO, tracks the event, then starts an empty search on main. If
        // clearLocations throws, the reload is skipped and the error is only logged. It uses the
        // same job key as deleteAllNonFavoriteLocations.
        launchUniqueJob("deleteAllNonFavoriteLocations", contextProvider.io + DeleteHistoryExceptionHandler()) {
            locationUseCases.clearLocations()
            analyticsWrapper.trackEvent(getTrackingScreen(), AnalyticsEvent.VERLAUF_LOESCHEN)

            withContext(contextProvider.main) {
                // Reload the list with an empty search term
                searchLocation("", false)
            }
        }
    }

    /**
     * In FAVORITE mode selecting saves nothing. In other modes the id is looked up in
     * locationCache, and only a Location value is saved; a missing entry or another type is
     * ignored.
     */
    override fun onLocationSelected(locationId: String) {
        if (locationSearchContext == LocationSelectionMode.FAVORITE) {
            return
        }

        val data = locationCache[locationId]

        if (data is Location) {
            launchUniqueJob("saveLocationJob", saveLocationExceptionHandler) {
                withContext(contextProvider.io) {
                    locationUseCases.saveLocation(data)
                }
            }
        }
    }

    /**
     * A null or unknown id matches no branch and does nothing.
     */
    override fun onOptionSelected(id: String?) {
        when (id) {
            OPTIONS_KEY_DELETE_HISTORY_ENTRY -> {
                // checkNotNull throws IllegalStateException when no item with a location id was
                // stored by showItemOptions.
                deleteAllNonFavoriteLocations(checkNotNull(selectedItem?.locationId) { "Location id has to be set" })
            }
        }
    }

    private fun deleteAllNonFavoriteLocations(locationId: String) {
        // Deletes only the entry for locationId, then tracks and reloads like navigateBack. A
        // throw in deleteLocation skips both steps and is only logged.
        launchUniqueJob("deleteAllNonFavoriteLocations", contextProvider.io + DeleteHistoryExceptionHandler()) {
            locationUseCases.deleteLocation(locationId)
            analyticsWrapper.trackEvent(getTrackingScreen(), AnalyticsEvent.VERLAUF_LOESCHEN_EINZELN)

            withContext(contextProvider.main) {
                // Reload the list with an empty search term
                searchLocation("", false)
            }
        }
    }

    override fun searchLocation(searchTerm: String, forceSearch: Boolean) {
        val force = forceSearch
        // An active search blocks a new one unless force is set; a forced search cancels the
        // running one before it is replaced.
        searchJob?.apply {
            if (isActive && !force) {
                return
            }
            cancel()
        }

        // Reset before the new job starts, so a true left by an earlier search cannot suppress the
        // no-results message.
        hasResults = false
        searchState.postValue(true)
        var hasError = false

        // Station mode limits results to type ST; every other mode asks for ALL.
        val types = if (locationSearchContext == LocationSelectionMode.STATION) {
            listOf(Location.LocationType.ST)
        } else {
            listOf(Location.LocationType.ALL)
        }

        // The stream may emit several results, and each one is handled in order inside this job.
        // The trimmed term is searched, but the untrimmed term is used for filtering and for the
        // length check below.
        searchJob = launch(errorHandler) {
            searchLocationUseCase.search(contextProvider.io + errorHandler, searchTerm.trim(), types, force).collect { searchResult ->
                when (searchResult) {
                    is Success -> {
                        if (searchResult.value.isNotEmpty()) {
                            // Any non-empty batch marks the search as having results, even if
                            // later batches are empty.
                            hasResults = true
                        }

                        filterLocations(searchResult.value, searchTerm)
                    }
                    is Failure -> {
                        hasError = true
                        showLoadingError(searchResult.error as SearchError)

                        // Stop the search after the first failure; the loading flag is reset
                        // first, as the lines after collect do not run once the job is cancelled.
                        searchState.postValue(false)
                        cancel()
                    }
                }
            }

            searchState.postValue(false)

            // NO_RESULTS appears only after an error-free, empty search whose term has at least
            // three characters, counted before trimming. With no results, "abc" posts it and "ab"
            // does not. " ab" also posts it, although only "ab" was searched.
            if (!hasResults && !hasError && searchTerm.length >= 3) {
                // The ?. call posts null when no ViewState exists yet. Otherwise the current list
                // is kept and only the error changes.
                errorState.postValue(errorState.value?.copy(errorState.value!!.locations, ShowError(LocationSearchError.NO_RESULTS, false)))
            }
        }
    }

    /**
     * Favorite ids are loaded on IO only in FAVORITE mode. In other modes the list is empty and
     * every result passes.
     */
    private suspend fun filterLocations(searchResult: List<Location>, searchTerm: String) {
        // In favorite mode, locations that already are favorites are left out of the results
        val favoriteLocationList = if (locationSearchContext == LocationSelectionMode.FAVORITE) {
            withContext(contextProvider.io) {
                locationUseCases.listFavorites().map { it.locationId }
            }
        } else {
            emptyList()
        }

        // Example: favorites [A] and results [A, B] give [B].
        val filteredSearchResult = searchResult.filter { favoriteLocationList.isEmpty() || !favoriteLocationList.contains(it.locationId) }

        // The last flag uses the untrimmed term, so it is true for the empty reloads after
        // deletions but false for a term of spaces.
        val searchList = locationMapper.buildFavoriteList(filteredSearchResult, locationSearchContext, searchTerm.isEmpty())

        // Each batch replaces the whole state and drops any earlier error.
        errorState.postValue(ViewState(searchList, null))
    }

    /**
     * Connection errors map to NO_CONNECTION and all other search errors to GENERAL_LOADING. Both
     * keep the current list when one exists.
     */
    private fun showLoadingError(error: SearchError) {
        // TODO PROPER ERROR MAPPING
        when (error) {
            is SearchError.ConnectionError -> errorState.postValue(errorState.value?.copy(errorState.value!!.locations, ShowError(LocationSearchError.NO_CONNECTION, true)))
            else -> errorState.postValue(errorState.value?.copy(errorState.value!!.locations, ShowError(LocationSearchError.GENERAL_LOADING, true)))
        }
    }

    companion object {
        private const val OPTIONS_KEY_DELETE_HISTORY_ENTRY = "OPTIONS_KEY_DELETE_HISTORY_ENTRY"
    }

    /**
     * These handlers only log through AppLogger and update no LiveData, so a failed job leaves the
     * screen state as it was.
     */
    private inner class DeleteHistoryExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            AppLogger.Forest.e(exception, "Error while deleting non favorite location items")
        }

    }

    private inner class SearchExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            AppLogger.Forest.e(exception, "Error while searching locations")
        }
    }

    private inner class SaveLocationErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            AppLogger.Forest.e(exception, "Error while saving location")
        }
    }

}
