/*
 * Holds the state of a map screen: LiveData and Compose state fields that the UI observes, filled
 * from location, station-detail, departure and arrival lookups that run as coroutines on the IO
 * context. Nearby-stop searches and pressed-position lookups feed updateMapMarkers, which rebuilds
 * locationsByKey and posts the marker models plus an optional selected marker to searchResults.
 * Selection lives in selectedLocationKey, selectedLocation and selectedMarker;
 * removeSelectedMarker clears all three, and the select and show paths set the key before calling
 * updateLocationZoom. Station details go to mapEvents and departure or arrival lists go to
 * navigationEvents, while fatal and no-network errors go to snackbarEvents through showErrorState.
 * The nearby and pressed-position jobs are kept so that each new request cancels the previous one,
 * and clearSearch cancels both.
 */
package app.map

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData2
import app.favorites3.AbfahrtenStopsState
import app.favorites3.SheetState
import app.favorites3.ViewStateAbfahrtenAnkuenfte
import app.katalog2.LocaleSettingsUseCase
import app.location.FavoriteLocationService
import app.maps.bottomsheet.AbfahrtenAnkuenfteTabState
import app.beldalin.ui.ItemSize
import app.beldalin.ui.LocationMarkerUiModel
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackScreen
import app.station.mapper.StationUiMapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.runAfterDelay
import app.travel.LocationMarkerFactory
import app.travel.MapLocationMapper
import app.melronex.VerbindungSuchRepository
import jalledor.JalledorModelFromBelvavik
import dravevex.JalledorListBuilder
import com.google.android.gms.maps.model.Marker
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.location.LocationDetails
import db.vendo.android.vendigator.domain.model.location.coordinatesTag
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import de.hafas.android.db.huawei.R
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import result.Failure
import result.Result
import result.Success

/**
 * PresenterScope is delegated to an instance created from contextProvider. The unqualified launch
 * and launchJob calls below run against it, while setTitle uses viewModelScope and resetMap
 * creates its own scope on the main context.
 */
class MapViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val locationUseCases: FavoriteLocationService,
    internal val locationMarkerUiMapper: LocationMarkerFactory,
    internal val locationInfoUiMapper: MapLocationMapper,
    private val belvavikUiMapper: StationUiMapper,
    internal val jalledorUseCases: VerbindungSuchRepository,
    private val abfahrtenUiMapper: JalledorListBuilder,
    private val clock: Clock,
    private val languageUseCases: LocaleSettingsUseCase
) : ViewModel(), MapScreenViewModel, PresenterScope by createPresenterScope(contextProvider) {

    companion object {}

    /**
     * Carries map commands such as search, close, navigation and the loading indicator. It is
     * always written with postValue, so it can be set from coroutines running off the main thread.
     */
    override val viewState = MutableLiveData<MapAction>()
    /**
     * Receives a ResolveLocationError for each failed lookup. animateCamera posts null when the
     * error matches neither of its two cases.
     */
    override val pendingActions = SingleEventLiveData2<ResolveLocationError>()
    /**
     * Holds the station-detail sheet content. showError resets it to Loading before each load,
     * showLocationDetails sets Stops, and handleJalledorError sets Error.
     */
    override val mapEvents = mutableStateOf<AbfahrtenStopsState>(AbfahrtenStopsState.Loading)
    override val locationDetails = SingleEventLiveData2<SearchbarContent>()
    /**
     * The first element holds the models for all non-selected markers. The second holds the
     * selected marker model, or null when nothing is selected.
     */
    override val searchResults = MutableLiveData<Pair<List<LocationMarkerUiModel>, LocationMarkerUiModel?>>()
    /**
     * Starts as true. start overwrites it with isOutdoor through updateLocateButton.
     */
    override val loadingState = MutableLiveData(true)
    /**
     * Holds a camera target and zoom level: zoom 5 when setLoadingVisible(true) is called, and
     * zoom 15 after resetMap finds a position.
     */
    override val searchState = MutableLiveData<Pair<Coordinates, Float>>()
    override val bottomSheetState = MutableLiveData<LocationMarkerUiModel>()
    /**
     * refreshMap only acts while this holds StationAndBottomSheetContent. setZoom and
     * dismissBottomSheet reset it to Hidden.
     */
    override val tabState = MutableLiveData<StationInfoState>(StationInfoState.Hidden.INSTANCE)
    override val toastEvents = mutableStateOf<LocationDetailsState>(LocationDetailsState.Hidden.INSTANCE)
    /**
     * ContentVisible means no error is shown. showErrorState only replaces that state, and
     * refreshMap restores it.
     */
    override val snackbarEvents = mutableStateOf<MapLoadState>(MapLoadState.ContentVisible.INSTANCE)
    /**
     * Pairs the active departures/arrivals tab with its list state. showTab compares against this
     * tab to skip reloading the tab that is already shown.
     */
    override val navigationEvents = mutableStateOf(
        ViewStateAbfahrtenAnkuenfteTabs(
            AbfahrtenAnkuenfteTabState.ABFAHRTEN,
            ViewStateAbfahrtenAnkuenfte.Loading,
        )
    )
    /**
     * Starts EXPANDED. hideKeyboard toggles between COLLAPSED and EXPANDED, and navigateBack sets
     * HIDE.
     */
    override val cameraEvents = mutableStateOf(SheetState.EXPANDED)

    /**
     * Keyed by coordinatesTag and filled only with locations that have coordinates. When two
     * locations share a tag, the later one in the list replaces the earlier one.
     */
    private val locationsByKey = HashMap<String, Location>()
    /**
     * Used only by resetMap. It receives this view model.
     */
    private val exceptionHandler = ResolvePositionErrorHandler(CoroutineExceptionHandler.Key, this)
    private val nearbyExceptionHandler = NearbyLocationsErrorHandler(CoroutineExceptionHandler.Key)
    private val bahnhofsinfoErrorHandler = TransitLoadErrorHandler(CoroutineExceptionHandler.Key)
    private val abfahrtenErrorHandler = DeparturesErrorHandler(CoroutineExceptionHandler.Key)
    /**
     * Filled by showMarkerInfo and keyed by the marker tag. Here it is only read for its size in
     * the marker log line.
     */
    private val visibleMarkers = HashMap<String, Pair<Marker, ItemSize>>()

    /**
     * A non-null key keeps that location out of the normal marker list, so that it is drawn only
     * as the selected marker.
     */
    private var selectedLocationKey: String? = null
    /**
     * Set by selectLocation only when the location is not among the loaded markers, so a selected
     * marker can still be built for it.
     */
    private var selectedLocation: Location? = null
    /**
     * Stored by onMarkerClicked so that removeSelectedMarker can remove it from the map later.
     */
    private var selectedMarker: Marker? = null

    /**
     * moveCameraTo and animateCamera cancel these before starting a new request. cancelJobs
     * cancels both and sets them to null.
     */
    private var nearbyLocationJob: Job? = null
    private var pressedPositionJob: Job? = null
    /**
     * isIndoor and isOutdoor are derived from this value.
     */
    override var mapMode: MapMode = MapMode.DEFAULT

    /**
     * Tries three sources in order: the location's own coordinates, coordinates parsed from its
     * id, and finally a lookup through runAfterDelay on the IO context with the default interval.
     * For example, coordinates with a latitude of 0.0 count as invalid, so resolution falls
     * through to the id.
     */
    suspend fun resolveLocation(location: Location) {
        if (isValidCoordinates(location.coordinates)) {
            return selectLocation(location)
        }
        val parsedCoordinates = parseCoordinatesFromId(location.locationId)
        if (parsedCoordinates != null) {
            return selectLocation(location.copy(coordinates = parsedCoordinates))
        }
        // handleLocationResult turns this indicator off again in both its success and failure
        // branches.
        viewState.postValue(MapAction.LocationLoadingIndicator(true))
        val result = runAfterDelay(
            contextProvider.ioContext(),
            Controllable.DEFAULT_INTERVAL.intervalMillis,
            SearchLocationByName(this, location)
        )
        @Suppress("UNCHECKED_CAST")
        handleLocationResult(result as Result<Location?>)
    }

    // Reads the coordinates from the "X" and "Y" parts of the location id
    fun parseCoordinatesFromId(locationId: String): Coordinates? {
        // Each "@"-separated part is split on "="; the key is the text before the first "=" and
        // the value is the text after the last "=". A part without "=" maps to itself. When a key
        // repeats, the later part wins. For example, "A=1@X=7100000@Y=51200000" gives X =
        // "7100000" and Y = "51200000".
        val parts = locationId.split("@").associateTo(LinkedHashMap()) {
            it.split("=").first() to it.split("=").last()
        }
        val x = parts["X"]
        val y = parts["Y"]
        if (!y.isNullOrBlank() && !x.isNullOrBlank()) {
            try {
                // Y is passed as the first constructor argument and X as the second.
                return Coordinates(parseCoordinate(y), parseCoordinate(x))
            } catch (e: StringIndexOutOfBoundsException) {
                timber.log.Timber.Forest.e("Length of coordinates is not correct. %s", e.message)
                return null
            } catch (e: NumberFormatException) {
                timber.log.Timber.Forest.e("Could not parse String to Double. %s", e.message)
                return null
            }
        }
        return null
    }

    // The last six digits are the decimal places
    private fun parseCoordinate(value: String): Double {
        // The range ends at length - 7 inclusive, so the first length - 6 characters form the
        // integer part. For example, "7100000" becomes "7" + "." + "100000" = 7.1. A value of
        // exactly six digits gives an empty integer part, so "123456" becomes 0.123456.
        val integerPart = value.substring(0..value.length - 7)
        val decimalPart = value.substring(value.length - 6)
        return "$integerPart.$decimalPart".toDouble()
    }

    override fun setSearchQuery(query: String?) {
        // A blank query is sent as null.
        val action = if (query.isNullOrBlank()) null else query
        viewState.postValue(MapAction.SearchLocation(action))
    }

    /**
     * For an unknown key, this only clears the selection.
     */
    override fun zoomToLocation(locationKey: String, zoom: Float) {
        removeSelectedMarker()
        locationsByKey[locationKey]?.let { showLocationOnMap(it, zoom) }
    }

    /**
     * map builds a new list before updateMapMarkers clears locationsByKey, so the current
     * locations survive the rebuild. The method also resets the search bar icon, the station tab
     * and the toast.
     */
    override fun setZoom(zoom: Float) {
        removeSelectedMarker()
        updateMapMarkers(locationsByKey.entries.map { it.value }, zoom)
        locationDetails.postValue(SearchbarContent(null, R.drawable.ic_magnifier))
        tabState.postValue(StationInfoState.Hidden.INSTANCE)
        toastEvents.value = LocationDetailsState.Hidden.INSTANCE
    }

    override fun clearSearch() {
        cancelJobs()
        viewState.postValue(MapAction.CloseMap.INSTANCE)
    }

    override fun navigateBack() {
        cameraEvents.value = SheetState.HIDE
    }

    override fun showCurrentPosition() {
        viewState.postValue(MapAction.OnMapReady(isOutdoor))
        locationDetails.postValue(SearchbarContent(null, R.drawable.ic_magnifier))
    }

    override fun showRoute(locationKey: String, locationName: String) {
        viewState.postValue(MapAction.ReturnDestinationLocation(locationKey, locationName))
    }

    /**
     * Loads station details for evaNr on the IO context under the "bahnhofsinfo_job" name.
     * mapEvents shows Loading until the result arrives.
     */
    override fun showError(evaNr: String) {
        mapEvents.value = AbfahrtenStopsState.Loading

        launchJob("bahnhofsinfo_job", bahnhofsinfoErrorHandler) {
            withContext(contextProvider.ioContext(), LoadLocationDetails(this@MapViewModel, evaNr))
        }
    }

    override fun hideKeyboard() {
        // HIDE stays HIDE; the other two states swap.
        cameraEvents.value = when (cameraEvents.value) {
            SheetState.HIDE -> SheetState.HIDE
            SheetState.COLLAPSED -> SheetState.EXPANDED
            SheetState.EXPANDED -> SheetState.COLLAPSED
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        when (visible) {
            // Sends a fixed set of coordinates at zoom 5. false falls back to resetMap.
            true -> searchState.postValue(Coordinates(51.1642292, 10.4541194) to 5f)
            false -> resetMap()
        }
    }

    /**
     * Clears the error state. While a station sheet is shown, it reloads the details, or calls
     * navigateBack when there is no evaNr, and then reloads the departures for the same
     * locationId.
     */
    override fun refreshMap() {
        snackbarEvents.value = MapLoadState.ContentVisible.INSTANCE
        val value = tabState.value
        if (value is StationInfoState.StationAndBottomSheetContent) {
            value.infoViewModel.evaNr?.let { showError(it) } ?: navigateBack()
            setStationName(value.infoViewModel.locationId)
        }
    }

    /**
     * The marker products depend on the zoom level. The isActive check drops a result that arrives
     * after the job has been cancelled by a newer request. A failure is only logged, and the
     * existing markers stay.
     */
    override fun moveCameraTo(latitude: Double, longitude: Double, radius: Int, mapZoom: Float) {
        nearbyLocationJob?.cancel("new request is incoming")
        nearbyLocationJob = launchJob("nearbyLocationJob", nearbyExceptionHandler) {
            val products = locationMarkerUiMapper.getProductsForZoom(mapZoom)
            timber.log.Timber.Forest.d("findNearbyStops triggered with lat:$latitude lon:$longitude radius:$radius mapZoom:$mapZoom products:$products")
            val result = withContext(
                contextProvider.ioContext(),
                LoadNearbyLocations(this@MapViewModel, latitude, longitude, radius, products)
            )
            if (isActive) {
                if (result is Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val locations = result.value as List<Location>
                    locationsByKey.clear()
                    timber.log.Timber.Forest.d("findNearbyStops returned ${locations.size} locations")
                    updateMapMarkers(locations, mapZoom)
                }
                if (result is Failure) {
                    timber.log.Timber.Forest.d("Getting nearby locations failed.")
                }
            }
        }
    }

    /**
     * With the key back at null, the next updateMapMarkers call draws every location as a normal
     * marker.
     */
    internal fun removeSelectedMarker() {
        selectedMarker?.remove()
        selectedMarker = null
        selectedLocationKey = null
        selectedLocation = null
    }

    override fun dismissBottomSheet() {
        tabState.postValue(StationInfoState.Hidden.INSTANCE)
    }

    /**
     * On success, the looked-up location replaces the selection and the map is centred on it. On
     * failure, the markers are rebuilt at mapZoom through setZoom and an error is posted. Unlike
     * the other jobs, this one is launched without an error handler.
     */
    override fun animateCamera(latitude: Double, longitude: Double, mapZoom: Float) {
        pressedPositionJob?.cancel("new request is incoming")
        pressedPositionJob = launchJob("resolvePressedPositionJob") {
            val result = withContext(
                contextProvider.ioContext(),
                SearchNearbyLocations(this@MapViewModel, latitude, longitude)
            )
            if (isActive) {
                if (result is Success<*>) {
                    val locationResult = result.value as Location
                    removeSelectedMarker()
                    setSelectedLocation(locationResult)
                    showLocationOnMap(locationResult, mapZoom)
                }
                if (result is Failure) {
                    setZoom(mapZoom)
                    pendingActions.postValue(
                        when (result.error) {
                            is FavoriteLocationService.LocationResult2.LocationResolve -> ResolveLocationError.ResolvePressedPositionAddressError.INSTANCE
                            is FavoriteLocationService.LocationResult2.ConnectionError -> ResolveLocationError.ResolvePressedPositionInternetError.INSTANCE
                            else -> null
                        }
                    )
                }
            }
        }
    }

    /**
     * Switches the tab to arrivals with a Loading list before the request starts. Success is shown
     * through showAbfahrtenStops, and failure goes to handleAbfahrtenError.
     */
    override fun loadArrivals(locationId: String) {
        navigationEvents.value = ViewStateAbfahrtenAnkuenfteTabs(
            AbfahrtenAnkuenfteTabState.ANKUENFTE,
            ViewStateAbfahrtenAnkuenfte.Loading,
        )

        launchJob("abfahrten_job", abfahrtenErrorHandler) {
            val result = withContext(contextProvider.ioContext(), LoadStationArrivals(this@MapViewModel, locationId))
            when (result) {
                is Success<*> -> showAbfahrtenStops(result.value as IJalledorData)
                is Failure -> handleAbfahrtenError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Runs the position lookup on the default context. A null result posts
     * ResolveCurrentPositionError; otherwise the camera moves to the returned coordinates at zoom
     * 15.
     */
    override fun resetMap() {
        CoroutineScope(contextProvider.mainContext()).launch(exceptionHandler) {
            withContext(contextProvider.defaultContext(), LoadLocationList(this@MapViewModel)).also {
                if (it == null) pendingActions.postValue(ResolveLocationError.ResolveCurrentPositionError.INSTANCE)
                else searchState.postValue((it as Coordinates) to 15f)
            }
        }
    }

    override fun openWellaLin(locationKey: String, locationName: String) {
        viewState.postValue(MapAction.ReturnStartLocation(locationKey, locationName))
    }

    /**
     * The key is always set, so the location is left out of the normal markers. The zoom is always
     * 15, whichever path led here.
     */
    private suspend fun selectLocation(location: Location) {
        if (!locationsByKey.containsKey(location.coordinatesTag)) {
            selectedLocation = location
        }
        selectedLocationKey = location.coordinatesTag
        updateLocationZoom(location, 15f)
    }

    /**
     * The key is set inside the IO coroutine, and updateLocationZoom then switches to the main
     * context.
     */
    internal fun showLocationOnMap(location: Location, mapZoom: Float) {
        launch(contextProvider.ioContext()) {
            selectedLocationKey = location.coordinatesTag
            updateLocationZoom(location, mapZoom)
        }
    }

    suspend fun updateLocationZoom(location: Location, mapZoom: Float) =
        withContext(contextProvider.mainContext(), ShowLocationOnMap(location, this, mapZoom))

    /**
     * Example: given three locations, where one has no coordinates and one carries the selected
     * key, the map keeps two entries, one of which becomes a normal marker, unless its icon size
     * is NONE. The selected marker is built with the flag set to true from selectedLocation or,
     * failing that, from the map entry under the key.
     */
    internal fun updateMapMarkers(locations: List<Location>, mapZoom: Float) {
        locationsByKey.clear()
        locations
            .filter { it.coordinates != null }
            .onEach { locationsByKey[it.coordinatesTag] = it }
        val allLocations = locationsByKey.filterKeys { it != selectedLocationKey }
        val allLocationUiModels = allLocations.map {
            locationMarkerUiMapper.createMarkerData(it.value, mapZoom, false)
        }.filterNot { it.iconSize == ItemSize.NONE }
        timber.log.Timber.Forest.d(
            "[MARKER] - locations: %s, allLocations: %s, visibleMarker: %s, ",
            locations.size, locationsByKey.size, visibleMarkers.size
        )
        val selectedMarkerData = selectedLocation ?: selectedLocationKey?.let { locationsByKey[it] }
        val selectedMarker = selectedMarkerData?.let { locationMarkerUiMapper.createMarkerData(it, mapZoom, true) }
        searchResults.postValue(allLocationUiModels to selectedMarker)
    }

    private fun hasValidCoordinates(location: Location?): Boolean =
        location != null && isValidCoordinates(location.coordinates)

    /**
     * Fatal and no-network errors go to snackbarEvents. Any other error keeps the current tab and
     * marks its list as Error.
     */
    internal fun handleAbfahrtenError(e: ServiceError<*>) {
        timber.log.Timber.Forest.e("Error loading Abfahrten in Map: $e")
        when (e) {
            is ServiceError.Fatal -> showErrorState(MapLoadState.SystemError.INSTANCE)
            is ServiceError.DeviceNoNetwork -> showErrorState(MapLoadState.ConnectionError.INSTANCE)
            else -> navigationEvents.value =
                navigationEvents.value.copy(navigationEvents.value.abfahrtenAnkuenfteTabState, ViewStateAbfahrtenAnkuenfte.Error)
        }
    }

    /**
     * Follows the same split as handleAbfahrtenError, but other errors mark mapEvents as Error
     * instead of the list.
     */
    internal fun handleJalledorError(e: ServiceError<*>) {
        when (e) {
            is ServiceError.Fatal -> {
                showErrorState(MapLoadState.SystemError.INSTANCE)
            }

            is ServiceError.DeviceNoNetwork -> {
                showErrorState(MapLoadState.ConnectionError.INSTANCE)
            }

            else -> {
                mapEvents.value = AbfahrtenStopsState.Error
            }
        }
    }

    /**
     * Builds the list against the current time from clock and keeps the first ten entries. The
     * active tab is left unchanged.
     */
    internal fun showAbfahrtenStops(abfahrten: IJalledorData) {
        val now = ZonedDateTime.now(clock)
        val stops = abfahrtenUiMapper.buildList(abfahrten, now, 0L)
        navigationEvents.value = navigationEvents.value.copy(
            navigationEvents.value.abfahrtenAnkuenfteTabState,
            ViewStateAbfahrtenAnkuenfte.Loaded(
                stops.take(10)
            )
        )
    }

    // Only replaces the visible content; an error that is already shown stays
    private fun showErrorState(state: MapLoadState) {
        // For example, after a SystemError has been shown, a later ConnectionError is ignored
        // until refreshMap resets the state.
        val hasContent = snackbarEvents.value == MapLoadState.ContentVisible.INSTANCE
        if (hasContent) {
            snackbarEvents.value = state
        }
    }

    /**
     * A zero in either axis counts as invalid, so (0.0, 10.0) is rejected as well.
     */
    private fun isValidCoordinates(coordinates: Coordinates?): Boolean =
        coordinates != null && coordinates.latitude != 0.0 && coordinates.longitude != 0.0

    /**
     * A success without usable coordinates is reported with the same error as a failure.
     */
    private suspend fun handleLocationResult(result: Result<Location?>) {
        when (result) {
            is Success -> {
                viewState.postValue(MapAction.LocationLoadingIndicator(false))
                val location = result.value
                if (hasValidCoordinates(location)) {
                    selectLocation(requireNotNull(location))
                } else {
                    pendingActions.postValue(ResolveLocationError.ResolveFavoriteOrHistoryError.INSTANCE)
                }
            }

            is Failure -> {
                viewState.postValue(MapAction.LocationLoadingIndicator(false))
                pendingActions.postValue(ResolveLocationError.ResolveFavoriteOrHistoryError.INSTANCE)
            }
        }
    }

    private fun cancelJobs() {
        nearbyLocationJob?.cancel()
        nearbyLocationJob = null
        pressedPositionJob?.cancel()
        pressedPositionJob = null
    }

    private fun expandSheet() {
        cameraEvents.value = SheetState.EXPANDED
    }

    private val isIndoor get() = mapMode == MapMode.INDOOR
    private val isOutdoor get() = !isIndoor

    /**
     * Records the map screen and posts isOutdoor to loadingState.
     */
    override fun start() {
        trackStartScreen()
        updateLocateButton()
    }

    override fun stop() {
    }

    private fun trackStartScreen() {
        analyticsWrapper.trackScreen(Screen.STARTSEITE_MAP)
    }

    override fun onMarkerClicked(marker: Marker) {
        selectedMarker = marker
    }

    /**
     * Clears the selection and loads the location on the IO context in viewModelScope with its own
     * error handler. When loadLocation returns null, nothing further happens; otherwise the
     * location is handled on the main context.
     */
    override fun setTitle(locationId: String) {
        removeSelectedMarker()
        val handler = LocationLoadErrorHandler(CoroutineExceptionHandler.Key)
        viewModelScope.launch(contextProvider.ioContext() + handler) {
            locationUseCases.loadLocation(locationId)?.let { location ->
                withContext(contextProvider.mainContext(), ProcessSelectedLocation(this@MapViewModel, location))
            }
        }
    }

    override fun showMarkerInfo(marker: Marker, iconSize: ItemSize) {
        // The marker tag must be a String or the cast throws. Registering the same tag again
        // replaces the earlier entry.
        visibleMarkers[marker.tag as String] = marker to iconSize
    }

    /**
     * The early return avoids reloading the tab that is already shown. ANKUENFTE loads arrivals,
     * and any other tab loads departures.
     */
    override fun showTab(tabState: AbfahrtenAnkuenfteTabState, locationId: String) {
        if (navigationEvents.value.abfahrtenAnkuenfteTabState == tabState)
            return
        if (tabState == AbfahrtenAnkuenfteTabState.ANKUENFTE) {
            loadArrivals(locationId)
        } else {
            setStationName(locationId)
        }
    }

    /**
     * Like loadArrivals but for departures, and it uses the same "abfahrten_job" name.
     */
    override fun setStationName(locationId: String) {
        navigationEvents.value = ViewStateAbfahrtenAnkuenfteTabs(
            AbfahrtenAnkuenfteTabState.ABFAHRTEN,
            ViewStateAbfahrtenAnkuenfte.Loading,
        )
        launchJob("abfahrten_job", abfahrtenErrorHandler) {
            val result = withContext(contextProvider.ioContext(), LoadStationDepartures(this@MapViewModel, locationId))
            when (result) {
                is Success<*> -> showAbfahrtenStops(result.value as IJalledorData)
                is Failure -> handleAbfahrtenError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Records the same screen as trackMapHaltestellenDetails.
     */
    internal fun trackHaltestellenDetails() = analyticsWrapper.trackScreen(Screen.MAP_HALTESTELLENDETAILS)

    /**
     * Appends the current language, "eva" and evaNr as encoded path segments to bahnhofDeUrl. A
     * null evaNr does nothing, and toHttpUrl throws IllegalArgumentException for a string that is
     * not a valid HTTP URL.
     */
    override fun showDetails(bahnhofDeUrl: String, evaNr: String?) {
        if (evaNr != null) {
            val detailsDeeplink = bahnhofDeUrl.toHttpUrl().newBuilder()
                .addEncodedPathSegment(languageUseCases.getCurrentLanguage())
                .addEncodedPathSegment("eva")
                .addEncodedPathSegment(evaNr)
                .build().toString()
            detailsDeeplink?.let { viewState.postValue(MapAction.NavigateToAusstattung(detailsDeeplink)) }
        }
    }

    /**
     * The time kind follows the open tab: ABFAHRTEN gives ABFAHRT, and any other tab gives
     * ANKUNFT. The request starts at the current clock time.
     */
    override fun openDestination(name: String, evaNr: String?) {
        if (evaNr != null) {
            val now = ZonedDateTime.now(clock)
            val art = if (navigationEvents.value.abfahrtenAnkuenfteTabState == AbfahrtenAnkuenfteTabState.ABFAHRTEN) {
                ZeitpunktArt.ABFAHRT
            } else {
                ZeitpunktArt.ANKUNFT
            }
            val model = JalledorModelFromBelvavik(evaNr, name, now, art, GarnetiaList())
            viewState.postValue(MapAction.NavigateToJalledor(model))
        }
    }

    /**
     * When the mapper returns null, the sheet is hidden instead of showing empty content.
     */
    internal fun showLocationDetails(details: LocationDetails) {
        val locationInfo = belvavikUiMapper.mapProductCategories(details)

        if (locationInfo != null) {
            expandSheet()
            mapEvents.value = AbfahrtenStopsState.Stops(locationInfo)
        } else {
            navigateBack()
        }
    }

    private fun updateLocateButton() {
        loadingState.postValue(isOutdoor)
    }

    internal fun trackMapHaltestellenDetails() {
        analyticsWrapper.trackScreen(Screen.MAP_HALTESTELLENDETAILS)
    }

    /**
     * Returns the live map itself, so any changes a caller makes affect the marker state.
     */
    fun getLocationsByKeyValues() = locationsByKey

    fun setSelectedLocationKey(newKey: String?) {
        selectedLocationKey = newKey
    }

    fun setSelectedLocation(newValue: Location?) {
        selectedLocation = newValue
    }
}
