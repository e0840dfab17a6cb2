package app.favorites3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData
import app.katalog2.LocaleSettingsUseCase
import app.location.FavoriteLocationService
import app.location.suggest.LocationSuggestionMapper
import app.melronex.VerbindungSuchRepository
import app.station.StationDetailsUiModel
import app.station.mapper.StationUiMapper
import app.timing.ContextProvider
import app.util.DistanceUtils
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.LocationDetails
import db.vendo.android.vendigator.domain.model.location.Product
import dravevex.JalledorListBuilder
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import favorites.StationEvent
import jalledor.JalledorModelFromBelvavik
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import nearbylocations.NearbyLocationsUiModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import result.Success
import station.BahnhofsdetailsState
import station.StationPageState
import java.time.Clock
import java.time.ZonedDateTime
import java.time.ZoneId

/**
 * View model of the station info screen (BahnhofsinfoFragment): the station header with its
 * distance to the user, the local transport lines, the favourite flag and the links to the
 * departure board and the station's web page.
 */
class StationViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val locationUseCases: FavoriteLocationService,
    private val stationUiMapper: StationUiMapper,
    private val distanceMapper: LocationSuggestionMapper,
    private val languageUseCases: LocaleSettingsUseCase,
    private val jalledorUseCases: VerbindungSuchRepository,
    private val abfahrtenUiMapper: JalledorListBuilder,
    private val clock: Clock,
) : ViewModel(), StationContract {

    override var viewState: StationViewState = StationViewState.DEFAULT
        private set

    /** The station the screen shows; set by [onUiModelReceived] before anything is loaded. */
    lateinit var model: StationDetailsUiModel
        private set

    override val uiState: MutableState<StationUiState> = mutableStateOf(StationUiState.Loading)
    override val transportState: MutableState<AbfahrtenStopsState> = mutableStateOf(AbfahrtenStopsState.Loading)
    override val sheetState: MutableState<SheetState> = mutableStateOf(SheetState.COLLAPSED)

    val isFavorite = MutableLiveData<Boolean?>(null)
    val isFavoriteLoading = MutableLiveData(false)
    override val favoriteSaved: MutableLiveData<Boolean?> get() = isFavorite
    override val favoriteLoading: MutableLiveData<Boolean> get() = isFavoriteLoading
    override val navigationEvents = SingleEventLiveData<StationEvent>()

    private var userCoordinates: Coordinates? = null

    /** Set when the station has no EVA number to load it by. */
    private val evaNrMissing = mutableStateOf(false)

    override val pageState: State<StationPageState> = derivedStateOf {
        when {
            evaNrMissing.value -> StationPageState.EvaNrMissing
            uiState.value == StationUiState.Loading -> StationPageState.Loading
            uiState.value == StationUiState.Error -> StationPageState.Error
            else -> StationPageState.Content
        }
    }

    override val detailsState: State<BahnhofsdetailsState> = derivedStateOf {
        (uiState.value as? StationUiState.Content)?.let { BahnhofsdetailsState.Content(it.station) } ?: BahnhofsdetailsState.Loading
    }

    override val nahverkehrslinienState: State<SheetState> get() = sheetState
    override val nahverkehrslinienLinks: State<AbfahrtenStopsState> get() = transportState

    override val abfahrtenExpanded: MutableState<Boolean> = mutableStateOf(false)
    override val abfahrtenAnkuenfteState: MutableState<ViewStateAbfahrtenAnkuenfte> = mutableStateOf(ViewStateAbfahrtenAnkuenfte.Loading)

    override fun setState(state: StationViewState) {
        viewState = state
    }

    override fun onUiModelReceived(model: StationDetailsUiModel) {
        val first = !this::model.isInitialized
        this.model = model
        if (first) analyticsWrapper.trackScreen(Screen.BELVAVIK)
    }

    override fun onUserLocation(coordinates: Coordinates) {
        userCoordinates = coordinates
        (uiState.value as? StationUiState.Content)?.let { uiState.value = StationUiState.Content(withDistance(it.station)) }
    }

    /**
     * Loads the station details again. A shown station stays on screen meanwhile; only the lines
     * switch to loading. Once loaded, the favourite flag is read from the stored favourites.
     */
    override fun refreshNahverkehr() {
        evaNrMissing.value = model.evaNr.isEmpty()
        if (model.evaNr.isEmpty()) {
            navigationEvents.setValue(StationEvent.ShowDefaultError)
            return
        }
        val retained = uiState.value is StationUiState.Content
        if (!retained) uiState.value = StationUiState.Loading
        transportState.value = AbfahrtenStopsState.Loading
        viewModelScope.launch(LoadTransportErrorHandler(CoroutineExceptionHandler.Key, this)) {
            withContext(contextProvider.ioContext, LoadLocationLambda(this@StationViewModel, retained))
            val favorite = withContext(contextProvider.ioContext) { locationUseCases.findFavorite(model.locationId) != null }
            SetLoadingLambda(this@StationViewModel, favorite).invoke(this)
        }
    }

    internal fun onStationLoaded(value: Any?, retained: Boolean) {
        val details = value as? LocationDetails
        if (details == null) {
            handleNahverkehrError(value)
            return
        }
        uiState.value = StationUiState.Content(withDistance(stationUiMapper.buildStationDetails(model, details, null)))
        val lines = stationUiMapper.mapProductCategories(details)
        // Without lines the sheet is hidden instead of showing an empty list.
        transportState.value = lines?.let { AbfahrtenStopsState.Stops(it) } ?: AbfahrtenStopsState.Error
        if (lines == null) sheetState.value = SheetState.HIDE
        AppLogger.debug("Station loaded (retained=%s)", retained)
    }

    /** A failed load leaves a shown station on screen; only the lines show the error then. */
    internal fun handleNahverkehrError(error: Any?) {
        AppLogger.error("Error loading station details: %s", error)
        if (error == ServiceError.DeviceNoNetwork || uiState.value !is StationUiState.Content) {
            uiState.value = StationUiState.Error
        }
        transportState.value = AbfahrtenStopsState.Error
    }

    override fun saveFavorite() {
        isFavoriteLoading.value = true
        viewModelScope.launch(SaveFavoriteErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val saved = withContext(contextProvider.ioContext, DelayedCheckLambda(this@StationViewModel))
            isFavoriteLoading.value = false
            isFavorite.value = saved
        }
    }

    override fun removeFavorite() {
        isFavoriteLoading.value = true
        viewModelScope.launch(RemoveFavoriteErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val error = withContext(contextProvider.ioContext, DelayedFetchLambda(this@StationViewModel))
            isFavoriteLoading.value = false
            // A failed removal leaves the station a favourite.
            isFavorite.value = error != null
        }
    }

    /**
     * The fragment hands this to the screen as the departures block's expand/collapse listener
     * (the favourite itself is saved and removed through the menu): folds the departures in or out,
     * loading them when first unfolded.
     */
    override fun toggleFavoriteFlag() {
        abfahrtenExpanded.value = !abfahrtenExpanded.value
        if (abfahrtenExpanded.value && abfahrtenAnkuenfteState.value !is ViewStateAbfahrtenAnkuenfte.Content) reloadAbfahrten()
    }

    /** The fragment hands this to the screen as the "take as start" button's listener. */
    override fun onFavoriteRemoved() {
        navigationEvents.setValue(StationEvent.TakeAsStart(model.locationId, model.bahnhofsname))
    }

    override fun loadBelvavikWithEvaNr() {
        refreshNahverkehr()
    }

    override fun reloadNahverkehrslinien() {
        refreshNahverkehr()
    }

    /** Loads the station's next departures (all products) into the departures block. */
    override fun reloadAbfahrten() {
        abfahrtenAnkuenfteState.value = ViewStateAbfahrtenAnkuenfte.Loading
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            AppLogger.error(e, "Error loading Abfahrten of the station")
            abfahrtenAnkuenfteState.value = ViewStateAbfahrtenAnkuenfte.Error
        }) {
            val result = withContext(contextProvider.ioContext) {
                jalledorUseCases.searchVerbindungen(VerbindungSuchRepository.VerbindungSuchParams(model.locationId, listOf(Product.ALL), null, null))
            }
            abfahrtenAnkuenfteState.value = when (result) {
                // Only the first ten entries from now are shown, as on the map's station sheet.
                is Success<*> -> ViewStateAbfahrtenAnkuenfte.Loaded(abfahrtenUiMapper.buildList(result.value as IJalledorData, ZonedDateTime.now(clock), 0L).take(10))
                else -> ViewStateAbfahrtenAnkuenfte.Error
            }
        }
    }

    /**
     * The station's web page: the given base URL plus "/<language>/id/<eva number>", in German on
     * German devices and in English otherwise.
     */
    override fun openBahnhofDe(bahnhofDeUrl: String) {
        analyticsWrapper.trackEvent(Screen.BELVAVIK, AnalyticsEvent.BAHNHOF_DE_WEITERLEITUNG)
        val language = if (languageUseCases.getCurrentLanguage() == "de") "de" else "en"
        val link = bahnhofDeUrl.toHttpUrl().newBuilder()
            .addEncodedPathSegment(language)
            .addEncodedPathSegment("id")
            .addEncodedPathSegment(model.evaNr)
            .build().toString()
        navigationEvents.setValue(StationEvent.ShowToast(link))
    }

    override fun toggleSheetState() {
        sheetState.value = when (sheetState.value) {
            SheetState.EXPANDED -> SheetState.COLLAPSED
            SheetState.COLLAPSED -> SheetState.EXPANDED
            // A hidden sheet (no lines) stays hidden.
            SheetState.HIDE -> SheetState.HIDE
        }
    }

    /** Opens the departure board of this station from the screen's start time. */
    override fun navigateToReminder() {
        navigationEvents.setValue(
            StationEvent.ShowJalledor(
                JalledorModelFromBelvavik(
                    model.locationId,
                    model.bahnhofsname,
                    model.startTime.atZone(ZoneId.systemDefault()),
                    ZeitpunktArt.ABFAHRT,
                    GarnetiaList(),
                )
            )
        )
    }

    /** The station with its distance to the user, once both positions are known. */
    private fun withDistance(station: NearbyLocationsUiModel): NearbyLocationsUiModel {
        val user = userCoordinates ?: return station
        val position = model.position ?: return station
        val meters = DistanceUtils.distanceBetween(Coordinates(position.latitude.toDouble(), position.longitude.toDouble()), user)
        return station.copy(station.locationId, station.name, distanceMapper.formatDistance(meters.toInt()), station.products, station.productsDescription)
    }
}
