package app.location3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.KeyValueMap
import app.location.FavoriteLocationService
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackScreen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Product
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.location.suggest.LocationSuggestionMapper
import db.vendo.android.vendigator.domain.model.location.Location
import result.Failure
import result.Success

/**
 * Holds the state of a nearby-stations screen. Coordinates start a background search whose result
 * becomes list items. A Failure result, a missing cached location, or an exception caught by
 * either nested handler all set the same ErrorState.
 */
class StationsViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val locationUseCases: FavoriteLocationService,
    private val locationCache: KeyValueMap,
    private val uiMapper: LocationSuggestionMapper
) : ViewModel(), LocationPickerView, PresenterScope by createPresenterScope(
    contextProvider
) {

    /**
     * Starts as LoadingState, so the view shows loading until coordinates arrive; the nested
     * handlers write it through their viewModel reference.
     */
    private val state: MutableState<SearchState> =
        mutableStateOf(SearchState.LoadingState.INSTANCE)

    /**
     * Returns the mutable state holder itself, so observers see every later assignment.
     */
    override fun getMapView() = state

    override fun setCurrentCoordinates(coordinates: Coordinates?) {
        // A null position skips the search and goes straight to ErrorState.
        if (coordinates != null) {
            loadStations(coordinates)
        } else {
            state.value = SearchState.ErrorState.INSTANCE
        }
    }

    /**
     * Looks the id up in locationCache and passes the location to cacheLocation; on success the
     * state is left unchanged.
     */
    override fun showMessage(locationId: String) {
        launchUniqueJob("saveLocationJob", SaveLocationErrorHandler(this)) {
            // The cast targets a nullable type, so a missing key gives null; a stored value of
            // another type throws ClassCastException.
            val location = locationCache[locationId] as Location?

            if (location == null) {
                state.value = SearchState.ErrorState.INSTANCE
                // Leaves only the launched block, so cacheLocation is not called.
                return@launchUniqueJob
            }

            withContext(contextProvider.backgroundContext()) {
                locationUseCases.cacheLocation(location)
            }
        }
    }

    /**
     * Only records a screen-view event; the state is untouched.
     */
    override fun clearLocation() {
        analyticsWrapper.trackScreen(Screen.STATIONSSUCHE_IN_DER_NAEHE)
    }

    private fun loadStations(coordinates: Coordinates) {
        launchUniqueJob("loadStations", StationsErrorHandler(this)) {
            // Reset on every call, so an earlier list or error is replaced while the new search
            // runs.
            state.value = SearchState.LoadingState.INSTANCE
            // The search runs on the background context, and its result is assigned to state back
            // on the job's own context.
            val stations = withContext(contextProvider.backgroundContext()) {
                locationUseCases.searchNearbyLocations(
                    coordinates,
                    10000,
                    50,
                    listOf(Product.ALL)
                )
            }

            // A result that is neither Success nor Failure leaves the state at LoadingState.
            if (stations is Success) {
                state.value =
                    SearchState.ShowListState(uiMapper.toSuggestionItems(stations.value))
            } else if (stations is Failure) {
                state.value = SearchState.ErrorState.INSTANCE
            }
        }
    }

    /**
     * Logs the error and sets ErrorState, so a thrown exception in loadStations does not leave the
     * screen loading.
     */
    class StationsErrorHandler(private val viewModel: StationsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.Forest.error(
                exception,
                "Error while loading location"
            )
            viewModel.state.value = SearchState.ErrorState.INSTANCE
        }
    }

    /**
     * Used by showMessage; it handles errors as StationsErrorHandler does but logs a save message.
     */
    class SaveLocationErrorHandler(private val viewModel: StationsViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.Forest.error(exception, "Error while saving location")
            viewModel.state.value = SearchState.ErrorState.INSTANCE
        }
    }
}
