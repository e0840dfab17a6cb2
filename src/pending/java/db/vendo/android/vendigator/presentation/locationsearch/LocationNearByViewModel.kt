/*
 * Drives the nearby-stations screen. The view passes a location to onLocationResult, which loads
 * nearby stations on the IO context and moves the Compose state from Loading to Stations or Error.
 * saveLocation looks up an ID in the LocationCache and saves the entry through the use cases.
 * Every failure path ends in Error, including exceptions thrown in either coroutine.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import coroutinescope.CoroutineScopeOwner
import coroutinescope.create
import coroutinescope.launch
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Product
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import locationcache.LocationCache
import locationcontract.LocationNearByContract
import locationmapping.LocationNearByUiMapper
import locationusecases.LocationUseCases
import logging.AppLogger as ErrorLogger
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class LocationNearByViewModel(
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val locationUseCases: LocationUseCases,
    private val locationCache: LocationCache,
    private val uiMapper: LocationNearByUiMapper,
) : ViewModel(), LocationNearByContract, CoroutineScopeOwner by create(contextProvider) {

    companion object

    /**
     * Starts as Loading, so the screen stays in Loading until the first location result arrives.
     */
    override val state: MutableState<LocationNearByUiState> = mutableStateOf(LocationNearByUiState.Loading)

    override fun trackScreen() {
        analyticsWrapper.track(AnalyticsScreen.STATIONSSUCHE_IN_DER_NAEHE)
    }

    override fun onLocationResult(coordinates: Coordinates?) {
        // A null location skips the search entirely and goes straight to Error.
        if (coordinates != null) {
            loadStations(coordinates)
        } else {
            state.value = LocationNearByUiState.Error
        }
    }

    private fun loadStations(coordinates: Coordinates) {
        launch(name = "loadStations", exception = CoroutineExceptionHandler { _, e ->
            ErrorLogger.error(e, "Error while loading location")
            state.value = LocationNearByUiState.Error
        }) {
            // Reset on each call, so a repeat search replaces earlier Stations with Loading until
            // the new result comes back.
            state.value = LocationNearByUiState.Loading
            val result = withContext(contextProvider.ioContext()) {
                // These values are fixed here, not taken from the caller.
                locationUseCases.loadNearby(
                    coordinates = coordinates,
                    radius = 10000,
                    results = 50,
                    locationProducts = listOf(Product.ALL)
                )
            }
            // This runs after withContext returns, back on the scope's own context. A Failure
            // result maps to Error without logging, unlike a thrown exception.
            when (result) {
                is ResultSuccess -> state.value = LocationNearByUiState.Stations(uiMapper.map(result.data))
                is ErrorResult -> state.value = LocationNearByUiState.Error
            }
        }
    }

    override fun saveLocation(locationId: String) {
        launch("saveLocationJob", exception = CoroutineExceptionHandler { _, e ->
            ErrorLogger.error(e, "Error while saving location")
            state.value = LocationNearByUiState.Error
        }) {
            // On success the state is left unchanged. Error is set when the cache has no entry for
            // the ID, or when the let block itself evaluates to null.
            locationCache.get(locationId)?.let {
                withContext(contextProvider.ioContext()) { locationUseCases.save(it) }
            } ?: run {
                state.value = LocationNearByUiState.Error
            }
        }
    }
}
