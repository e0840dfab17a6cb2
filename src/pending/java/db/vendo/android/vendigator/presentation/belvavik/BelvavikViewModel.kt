/*
 * Backs a station details screen: initialize stores the entry model that most later calls read,
 * and nearby lines, favourite status, departures and distance are then loaded into Compose
 * MutableState and LiveData fields that the screen observes. A true refresh flag in
 * handleLocationDetails maps the station and starts the favourite lookup, the departure load and
 * the distance update. Work runs through launch or launchJob on the scope from scopeOwner, with IO
 * work moved to contextProvider.io(). Service errors split into screen-wide states (Fatal,
 * NoNetwork) and section-level Error states. Leaving the screen rewrites the travel wish with this
 * station as start.
 */
package db.vendo.android.vendigator.presentation.belvavik

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import abfahrtenmapper.AbfahrtenUiMapper
import abfahrtstafel.AbfahrtstafelRequest
import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import jalledor.JalledorUseCases
import contract.BahnhofsdetailsContract
import contract.BahnhofsdetailsMode
import contract.SheetState
import datetime.formatTime
import detailsmapper.BahnhofsdetailsUiMapper
import app.timing.ContextProvider
import entry.BahnhofsdetailsUiModel
import geo.calculateDistance
import infomapper.BahnhofsinfoUiMapper
import language.LanguageUseCases
import livedata.NavigationEventLiveData
import location.LocationUseCases
import logging.AppLogger
import reisewunsch.ReisewunschAction
import result.Failure
import result.Success
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.launchJob
import station.StationUiModel

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.LocationDetails
import db.vendo.android.vendigator.domain.model.location.Product
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.HashMap

import kotlin.coroutines.CoroutineContext
import kotlin.math.min

import okhttp3.HttpUrl.Companion.toHttpUrl

import repository.PreferencesRepository
import repository.ReisewunschRepository

/**
 * ViewModel for the Belvavik screen.
 */
class BelvavikViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val locationUseCases: LocationUseCases,
    private val bahnhofsinfoUiMapper: BahnhofsinfoUiMapper,
    private val belvavikUiMapper: BahnhofsdetailsUiMapper,
    private val abfahrtenUiMapper: AbfahrtenUiMapper,
    private val languageUseCases: LanguageUseCases,
    internal val jalledorUseCases: JalledorUseCases,
    private val reisewunschRepository: ReisewunschRepository,
    private val preferencesRepository: PreferencesRepository,
    private val clock: Clock
) : ViewModel(),
    BahnhofsdetailsContract,
    CoroutineScopeOwner {

    /**
     * Every launch and launchJob in this class runs in this scope, which is built from
     * contextProvider, so its dispatchers also govern the coroutines here.
     */
    private val scopeOwner = createScopeOwner(contextProvider)
    override val coroutineContext: CoroutineContext
        get() = scopeOwner.coroutineContext
    override val tags: HashMap<*, *>
        get() = scopeOwner.tags

    /**
     * No method in this class assigns viewState, so it stays DEFAULT unless code outside the class
     * sets it.
     */
    override var viewState: BahnhofsdetailsMode = BahnhofsdetailsMode.DEFAULT
    /**
     * Set only by initialize. Any method that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiEntryModel: BahnhofsdetailsUiModel
    private val _events = NavigationEventLiveData()
    override val events: NavigationEventLiveData
        get() = _events
    override val loading: MutableLiveData<Boolean>
        get() = _loading
    override val stationContentState: MutableState<StationState>
        get() = _stationContentState
    override val favoriteState: MutableState<NahverkehrsmittelState>
        get() = _favoriteState
    override val abfahrtenState: MutableState<AbfahrtenState>
        get() = _abfahrtenState
    override val sheetState: MutableState<SheetState>
        get() = _sheetState
    override val busyState: MutableLiveData<Boolean>
        get() = _busyState

    /**
     * Set only by handleLocationDetails with refresh true and by updateDistance. userCoordinates
     * is set only by onCoordinatesUpdated, and updateDistance checks both before use.
     */
    private lateinit var stationUiModel: StationUiModel
    private lateinit var userCoordinates: Coordinates

    private val _loading = MutableLiveData(false)
    private val _errorState = mutableStateOf<ErrorState>(ErrorState.Initial)
    override val errorState: MutableState<ErrorState>
        get() = _errorState
    /**
     * Each content section starts in Loading, and the sheet starts COLLAPSED, until a load or
     * handler replaces the value.
     */
    private val _stationContentState = mutableStateOf<StationState>(StationState.Loading)
    private val _favoriteState = mutableStateOf<NahverkehrsmittelState>(NahverkehrsmittelState.Loading)
    private val _abfahrtenState = mutableStateOf<AbfahrtenState>(AbfahrtenState.Loading)
    private val _sheetState = mutableStateOf(SheetState.COLLAPSED)
    override val favorite: MutableState<Boolean>
        get() = _favorite
    /**
     * Starts false and is changed here only by toggleFavorite, which flips it locally without
     * calling any repository.
     */
    private val _favorite = mutableStateOf(false)
    private val _busyState = MutableLiveData(false)

    /**
     * Loads no data. Loading starts with reloadNahverkehr or retryNahverkehr.
     */
    override fun initialize(uiModel: BahnhofsdetailsUiModel) {
        this.uiEntryModel = uiModel
        trackScreenView()
    }

    /**
     * Coordinates that arrive before the station is mapped are kept. updateDistance then does
     * nothing, and the distance is applied on the next refreshed handleLocationDetails.
     */
    override fun onCoordinatesUpdated(coordinates: Coordinates) {
        this.userCoordinates = coordinates
        this.updateDistance()
    }

    override fun onRefreshDepartures() {
        loadAbfahrten(this.uiEntryModel.locationId)
    }

    override fun onDepartureSearchClicked() {
        _events.o(BelvavikEvent.OpenAbfahrtstafel(createAbfahrtstafelRequest()))
    }

    /**
     * Passes false, while retryNahverkehr passes true. In handleLocationDetails, true also remaps
     * the station and reloads favourite state, departures and distance.
     */
    override fun reloadNahverkehr() {
        loadNahverkehrsmittel(false)
    }

    override fun retryNahverkehr() {
        loadNahverkehrsmittel(true)
    }

    override fun toggleFavorite() {
        _favorite.value = !_favorite.value
    }

    /**
     * Order matters: the wish is reset before SetStart, so no earlier values survive. The start
     * time is read in the device's default zone, and the navigation event is emitted last.
     */
    override fun onLeaveScreen() {
        preferencesRepository.setBelvavikOpen(false)
        reisewunschRepository.reset()
        reisewunschRepository.update(
            ReisewunschAction.SetStart(
                uiEntryModel.locationId,
                uiEntryModel.name,
                uiEntryModel.startTime.atZone(ZoneId.systemDefault())
            )
        )
        _events.o(BelvavikEvent.OpenReiseplaner)
    }

    private fun trackScreenView() {
        analyticsWrapper.trackScreen(AnalyticsScreen.BELVAVIK)
    }

    /**
     * busyState is given true before the IO call and false in both branches. A true result from
     * DelayedCheckCoroutine leads to loading true, and a false result leads to loading false and
     * an error log.
     */
    override fun addFavorite() {
        launch {
            busyState.o(true)
            if (withContext(contextProvider.io(), DelayedCheckCoroutine(this@BelvavikViewModel))) {
                busyState.o(false)
                loading.o(true)
            } else {
                busyState.o(false)
                loading.o(false)
                AppLogger.error("Error adding location as favorite.")
            }
        }
    }

    /**
     * A non-null result from DelayedFetchCoroutine is treated as failure and logged, and it leaves
     * loading untouched. A null result gives loading false.
     */
    override fun removeFavorite() {
        launch {
            busyState.o(true)
            if (withContext(contextProvider.io(), DelayedFetchCoroutine(this@BelvavikViewModel)) != null) {
                busyState.o(false)
                AppLogger.error("Error removing location from favorite.")
            } else {
                busyState.o(false)
                loading.o(false)
            }
        }
    }

    override fun openBahnhofWebsite(bahnhofDeUrl: String) {
        trackBahnhofDeWeiterleitung()

        val language = if (languageUseCases.isGerman()) "de" else "en"
        val evaNumber = uiEntryModel.evaNumber
        if (evaNumber != null) {
            val dbInfoLink =
                bahnhofDeUrl.toHttpUrl().newBuilder()
                    .addEncodedPathSegment(language)
                    .addEncodedPathSegment("id")
                    .addEncodedPathSegment(evaNumber)
                    .build().toString()
            _events.o(BelvavikEvent.OpenWebsite(dbInfoLink))
        }
    }

    /**
     * HIDE is never left through this toggle, so a sheet hidden by handleLocationDetails stays
     * hidden.
     */
    override fun toggleSheetState() {
        _sheetState.value =
            when (_sheetState.value) {
                SheetState.EXPANDED -> {
                    SheetState.COLLAPSED
                }
                SheetState.COLLAPSED -> {
                    SheetState.EXPANDED
                }
                SheetState.HIDE -> {
                    SheetState.HIDE
                }
            }
    }

    /**
     * Requests all products for the date and formatted time of startTime on the IO context. After
     * withContext returns, the branch handlers write state on the caller's context.
     */
    suspend fun fetchJalledor(startTime: LocalDateTime, locationId: String) {
        when (val result = withContext(contextProvider.io()) {
            jalledorUseCases.loadJalledor(
                JalledorUseCases.Params(
                    locationId,
                    listOf(Product.ALL),
                    startTime.toLocalDate(),
                    formatTime(startTime)
                )
            )
        }) {
            is Success -> {
                handleAbfahrten(result.value)
            }

            is Failure -> {
                handleAbfahrtenError(result.value)
            }
        }
    }

    /**
     * Fatal and DeviceNoNetwork set only the screen-wide error and leave abfahrtenState as it was,
     * for example Loading from loadAbfahrten. Other errors clear the screen error and mark just
     * the departures section as Error.
     */
    private fun handleAbfahrtenError(e: ServiceError) {
        when (e) {
            is ServiceError.Fatal -> _errorState.value = ErrorState.Fatal
            is ServiceError.DeviceNoNetwork -> _errorState.value = ErrorState.NoNetwork
            else -> {
                _errorState.value = ErrorState.NoError
                _abfahrtenState.value = AbfahrtenState.Error
            }
        }
    }

    private fun handleAbfahrten(data: IJalledorData) {
        // An empty position list is shown as Error, not as empty content.
        if (data.getJalledorPositionenData().isEmpty()) {
            AppLogger.debug("BI - Abfahrten is empty")
            _abfahrtenState.value =
                AbfahrtenState.Error
        } else {
            // Mapping uses the current time from the injected clock, so a fixed Clock gives
            // repeatable output. With 4 mapped departures min gives 4 and all are shown. With 25,
            // subList(0, 10) keeps the first ten as a view of the mapped list.
            val abfahrten =
                abfahrtenUiMapper.mapAbfahrten(
                    data,
                    ZonedDateTime.now(clock),
                    0L
                )

            // Only the first ten departures are shown
            _abfahrtenState.value =
                AbfahrtenState.Content(abfahrten.subList(0, min(abfahrten.size, 10)))
        }
    }

    /**
     * Built once and shared by every loadNahverkehrsmittel job. loadAbfahrten creates a new
     * AbfahrtenExceptionHandler on each call.
     */
    private val nahverkehrsmittelExceptionHandler =
        NahverkehrsmittelExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Always logs the error first, then maps it like handleAbfahrtenError, except that the section
     * marked Error is favoriteState.
     */
    internal fun handleNahverkehrsmittelError(e: ServiceError) {
        AppLogger.error("Error loading Nahverkehrslinien: $e")
        when (e) {
            is ServiceError.Fatal -> _errorState.value = ErrorState.Fatal
            is ServiceError.DeviceNoNetwork -> _errorState.value = ErrorState.NoNetwork
            else -> {
                _errorState.value = ErrorState.NoError
                _favoriteState.value = NahverkehrsmittelState.Error
            }
        }
    }

    /**
     * When the mapper returns null, the sheet is hidden and favoriteState keeps its previous
     * value, which is Loading after loadNahverkehrsmittel.
     */
    internal fun handleLocationDetails(details: LocationDetails, refresh: Boolean) {
        val nearbyLines = belvavikUiMapper.mapNahverkehrsmittel(details)
        if (nearbyLines != null) {
            _favoriteState.value = NahverkehrsmittelState.Content(nearbyLines)
        } else {
            _sheetState.value = SheetState.HIDE
        }

        // stationUiModel must be assigned before publishStationUiModel and updateDistance.
        // Otherwise updateDistance's isInitialized check fails and no distance is shown.
        if (refresh) {
            stationUiModel = belvavikUiMapper.mapStation(uiEntryModel, details)
            _errorState.value = ErrorState.NoError
            publishStationUiModel(stationUiModel)
            loadFavoriteState(uiEntryModel.locationId)
            loadAbfahrten(uiEntryModel.locationId)
            this.updateDistance()
        }
    }

    /**
     * Loading is set synchronously before the job starts, so a refresh shows the loading state at
     * once.
     */
    private fun loadAbfahrten(locationId: String) {
        _abfahrtenState.value = AbfahrtenState.Loading
        launchJob("loadAbfahrten", AbfahrtenExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            withContext(
                contextProvider.io(),
                LoadDeparturesCoroutine(this@BelvavikViewModel, locationId)
            )
        }
    }

    private fun loadNahverkehrsmittel(refresh: Boolean) {
        _favoriteState.value = NahverkehrsmittelState.Loading
        launchJob("loadNahverkehrsmittel", nahverkehrsmittelExceptionHandler) {
            withContext(
                contextProvider.io(),
                HandleLocationDetailsCoroutine(this@BelvavikViewModel, refresh)
            )
        }
    }

    /**
     * The station counts as a favourite when findFavorite returns non-null. That flag is handed to
     * PublishLoadingFlagCoroutine on the main context, not written to favorite.
     */
    private fun loadFavoriteState(locationId: String) {
        launch(contextProvider.io()) {
            val isFavorite = locationUseCases.findFavorite(locationId) != null
            withContext(
                contextProvider.main(),
                PublishLoadingFlagCoroutine(this@BelvavikViewModel, isFavorite)
            )
        }
    }

    private fun trackBahnhofDeWeiterleitung() {
        analyticsWrapper.trackEvent(
            AnalyticsScreen.BELVAVIK,
            AnalyticsEvent.BAHNHOF_DE_WEITERLEITUNG
        )
    }

    private fun publishStationUiModel(station: StationUiModel) {
        // A station with an eva number gets the ContentWithLink variant. This matches
        // openBahnhofWebsite, which builds a link only when evaNumber is non-null.
        when (uiEntryModel.evaNumber) {
            null -> {
                _stationContentState.value =
                    StationState
                        .Content(station)
            }

            else -> {
                _stationContentState.value =
                    StationState.ContentWithLink(
                        station
                    )
            }
        }
    }

    private fun updateDistance() {

        // Does nothing until both coordinates and a mapped station exist, and also when the entry
        // model has no position.
        if (::userCoordinates.isInitialized && ::stationUiModel.isInitialized) {
            uiEntryModel.position?.let { gpsPosition ->
                val stationCoordinates =
                    Coordinates(
                        gpsPosition.latitude.toDouble(),
                        gpsPosition.longitude.toDouble()
                    )

                // toInt drops the fractional part of the calculated distance, so 1234.9 becomes
                // 1234 before formatting.
                val metersBetween =
                    calculateDistance(
                        stationCoordinates,
                        userCoordinates
                    ).toInt()

                val updatedBahnhofInfo =
                    stationUiModel.copy(distance = bahnhofsinfoUiMapper.formatDistance(metersBetween))
                // The copy is stored back so later updates and republishes start from the latest
                // distance.
                stationUiModel = updatedBahnhofInfo
                publishStationUiModel(
                    updatedBahnhofInfo
                )
            }
        }
    }

    /**
     * Uses the entry start time in the device's default zone, with ABFAHRT as the time type, the
     * same zone rule as onLeaveScreen.
     */
    private fun createAbfahrtstafelRequest() =
        AbfahrtstafelRequest(
            uiEntryModel.locationId,
            uiEntryModel.name,
            uiEntryModel.startTime.atZone(ZoneId.systemDefault()),
            ZeitpunktArt.ABFAHRT
        )

    companion object
}
