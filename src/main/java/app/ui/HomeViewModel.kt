/*
 * Backs the app's start screen: it keeps the screen's state in LiveData fields and turns screen
 * callbacks into journey-state actions, navigation events and dialog effects. start() runs each
 * time the screen shows. It tracks the screen and refreshes the journey state when a preference
 * asks for it. It then launches named jobs for news, home cards, dallalio, travel directions and
 * customer syncs, most of them on the io context, and these post their results from whatever
 * thread they finish on. Favorites pass through shared fields: reloadFavorites fills
 * locationsById, which openFavoriteRoute later reads, and onEditFavorite stores selectedItem,
 * which onOptionsMenuItemSelected requires.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.JourneyType
import app.api.LaunchMode
import app.api.MasterDataReader
import app.api.SearchCacheRepository
import app.api.SelectionState
import app.api.SettingsStore
import app.api.RennoZoDao
import app.api.TimedSessionStore
import app.api.ViewStateHolder
import app.masterdata.MasterDataSyncer
import app.briroto.PelteLinRepository
import app.selmeren.TortaTraManager
import app.bottomsheet.BottomSheetOptions
import app.bottomsheet.OptionsItem
import app.buchung.GeoJsonPointMatcher
import app.config.LoadingDuration
import tracking2.CrashlyticsWrapper
import tracking.DatalakeUseCases
import app.di.ErmaessigungenUtils
import app.di.FeedbackUrlBuilder
import app.di.LocationPermissionHandler
import app.di.LocationPermissionState
import app.home.HomeCardsProvider
import app.journey2.ReisewunschAction
import app.bridebex.usecase.KundenBridebexUseCase
import app.evvatec.KundenUseCases
import app.auth.SingleEventLiveData
import app.location.FavoriteLocationService
import logging.AppLogger
import app.beldalin.ui.FavoriteAction
import app.beldalin.ui.TicketCategory
import app.beldalin.ui.DallalioUiModel
import app.beldalin.ui.HomeCardUiModel
import app.beldalin.ui.TripType
import result.Failure
import result.Success
import result.getOrNull
import app.session2.FeatureFlag
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.getJob
import app.support2.NetworkUtils
import app.support2.launchJob
import app.support2.launchUniqueJob
import app.teaser2.TeaserRepository
import app.timing.ContextProvider
import app.timing.runAfterDelay
import app.timing.withMinimumDuration
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.travel.DallalioNotificationMapper
import app.travel.FavoriteMapper
import app.travel.TeaserMapper
import app.travel.TrackingDataBuilder
import app.travel.JalnolixListProvider
import versioncheck.CorrelationIdManager
import com.google.android.gms.maps.model.LatLng
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.location.Coordinates
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Verbundseite
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import de.hafas.android.db.huawei.R
import domain.errormapping.ConnectionSearchService
import java.time.Clock
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.abo.AboInfoFactory
import app.timer.Controllable
import kotlin.coroutines.AbstractCoroutineContextElement
import homeviewmodel.HomeViewModelContract

/**
 * Acts as both the screen contract and a PresenterScope. The jobs map and coroutineContext that
 * PresenterScope needs are read from the scope built from contextProvider, so jobs launched by
 * name here, and getJob lookups, go through that scope.
 */
class HomeViewModel(
    internal val homeFavoriteUiMapper: FavoriteMapper,
    internal val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: CorrelationIdManager,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    internal val locationUseCases: FavoriteLocationService,
    internal val masterDataUseCases: MasterDataSyncer,
    internal val datalakeUseCases: DatalakeUseCases,
    internal val contextProvider: ContextProvider,
    internal val preferencesRepository: SettingsStore,
    private val verbindungRepository: SearchCacheRepository,
    internal val reisewunschRepository: ViewStateHolder,
    private val appModeRepository: SelectionState,
    private val homeCardProvider: HomeCardsProvider,
    internal val cmsServiceUseCase: TeaserRepository,
    internal val homeCardUiMapper: TeaserMapper,
    internal val jalnolixCardUiMapper: JalnolixListProvider,
    internal val dallalioUiMapper: DallalioNotificationMapper,
    internal val tortaTraUseCases: TortaTraManager,
    internal val kundeUseCases: KundenUseCases,
    private val analyticsMapper: TrackingDataBuilder,
    internal val clock: Clock,
    private val masterDataRepositoryCache: MasterDataReader,
    internal val kundenBridebexUseCases: KundenBridebexUseCase,
    private val locationPermissionHandler: LocationPermissionHandler,
    internal val pelteLinUseCases: PelteLinRepository,
    internal val correlationIdRepository: TimedSessionStore,
    internal val ermaessigungenUtils: ErmaessigungenUtils,
    internal val beldalinUseCases: ConnectionSearchService,
    internal val rennoZoRepository: RennoZoDao
) :
    ViewModel(), HomeViewModelContract, PresenterScope {


    // The two option keys link the bottom-sheet items made in buildFavoriteOptions to the branches
    // in onOptionsMenuItemSelected. Both sides compare them as plain strings, so a key changed on
    // one side must change on the other.
    companion object {
        private const val OPTIONS_KEY_EDIT_FAVORIT = "OPTIONS_KEY_EDIT_FAVORIT"
        private const val OPTIONS_KEY_DELETE_FAVORIT = "OPTIONS_KEY_DELETE_FAVORIT"
        /**
         * Passed in place of a start id or name in FavoritClicked when the search is to start from
         * the user's position.
         */
        private const val CURRENT_POSITION = "CURRENT_POSITION"
        /**
         * Id of the seasonal favorite that reloadFavorites may put first. openFavoriteRoute checks
         * for this id before the locationsById lookup, because that favorite never has an entry
         * there.
         */
        private const val LOCATION_ID_XMAS_EGG = "northpole_xmas"
        private const val LOCATION_NAME_XMAS_EGG = "\u2744\ufe0f Nordpol"
    }

    // False until the first start(). The first start always sends the datalake event; later starts
    // send it only when the correlation id was rotated.
    private var started = false
    // Set by onEditFavorite, and only when options exist for the item. onOptionsMenuItemSelected
    // throws IllegalStateException while this is null. Nothing in this class clears it, so a later
    // menu choice acts on the favorite that was last opened for editing.
    private var selectedItem: FavoriteAction? = null
    // The station favorite whose tap asked for the location permission, until the answer opens it.
    private var locationAskedFor: FavoriteAction? = null
    // Written by handleError with the favorite whose request failed.
    var lastSelectedItem: FavoriteAction? = null

    private val scope: PresenterScope = createPresenterScope(contextProvider)

    // Filled by reloadFavorites with each local station favorite, keyed by locationId. Entries are
    // added or overwritten but never removed here. openFavoriteRoute does nothing for an id that
    // is missing from this map.
    val locationsById: HashMap<String, Location> = HashMap()

    // Only logs. A failed favorites load therefore leaves favorites at its previous value, and the
    // Add item is not posted either.
    private val favoritesFilter: CoroutineContext =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    // Used by openRennoZo. It only logs, so a failed route lookup produces no dialog and no
    // navigation.
    private val streckenFilter: CoroutineContext =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    override val navigationEvents: SingleEventLiveData<NavigationEvent> = SingleEventLiveData()
    val effects: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val dialogEvents: SingleEventLiveData<UiEffect> = SingleEventLiveData()
    override val favorites: MutableLiveData<List<FavoriteAction>> = MutableLiveData()
    val feedbackCards: MutableLiveData<List<HomeCardUiModel>> = MutableLiveData()
    override val newsCards: MutableLiveData<List<HomeCardUiModel>> = MutableLiveData()
    override val homeCards: MutableLiveData<List<HomeCardUiModel>> = MutableLiveData()
    override val dallalio: MutableLiveData<DallalioUiModel?> = MutableLiveData()
    val travelIndex: MutableLiveData<Int> = MutableLiveData()
    override val jalnolixCards: MutableLiveData<List<HomeCardUiModel>> = MutableLiveData()
    val locationPermissionState: MutableLiveData<LocationPermissionState> = MutableLiveData()
    // Starts hidden, so an observer sees no loading dialog until a job posts ShowLoadingDialog.
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData(LoadingState.HideLoadingDialog.INSTANCE)
    val loginRequired: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val tutorialState: MutableLiveData<TutorialState> = MutableLiveData()
    val dateTimeReset: SingleEventLiveData<Unit> = SingleEventLiveData()
    val startupInfo: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val travelDirections: MutableLiveData<List<TripType>> = MutableLiveData()

    // The screen's names for the state above.
    override val uiEffects: SingleEventLiveData<UiEffect> get() = dialogEvents
    override val showAppVersion: SingleEventLiveData<Boolean> get() = effects
    override val katalogCards: MutableLiveData<List<HomeCardUiModel>> get() = homeCards
    override val progressState: MutableLiveData<LoadingState> get() = loadingState
    override val reisewunschTyp: MutableLiveData<TutorialState> get() = tutorialState
    override val reisewunschTypes: MutableLiveData<List<TripType>> get() = travelDirections
    override val reisewunschTypSelection: MutableLiveData<Int> get() = travelIndex
    override val reisewunschChanged: SingleEventLiveData<Unit> get() = dateTimeReset
    override val settingsIntent: SingleEventLiveData<Boolean> get() = loginRequired
    override val cyretraHeaderVisible: SingleEventLiveData<Boolean> get() = startupInfo
    override val locationPermission: MutableLiveData<LocationPermissionState> get() = locationPermissionState

    // Used by scheduleHomeLoad; a failure there is only logged.
    private val fillCacheFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    // Used by deleteFavoriteClicked. Besides logging, it hides the loading dialog so that a
    // failure after the dialog appeared does not leave it on screen, and it shows the generic
    // error.
    private val deleteFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
            dialogEvents.postValue(UiEffect.GenericError.INSTANCE)
        }

    // Used by openFeedback, which shows the loading dialog first. If the job throws instead of
    // returning a Failure, this handler hides the dialog and shows the same feedback error that a
    // Failure result would show.
    private val feedbackFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
            dialogEvents.postValue(UiEffect.FeedbackSubmissionError.INSTANCE)
        }

    // Guards sendDatalakeEvents, whose coroutine runs in its own scope and not under a job name.
    private val notificationFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    // A failed news load posts an empty list, so stale news cards do not stay on screen.
    private val newsFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            newsCards.postValue(emptyList())
        }

    // A failed notification load clears the dallalio.
    private val dallalioFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            dallalio.postValue(null)
        }

    // The load for the current date runs on the io context. A non-null result shows a TortaTra
    // sync error carrying its id and product name; a null result posts nothing.
    private fun checkTortaTraToNotify() {
        launchJob("checkTortaTraToNotifyJob") {
            val tortaTra = withContext(contextProvider.ioContext) { LoadForCurrentDate(this@HomeViewModel).run() }
            if (tortaTra != null) {
                dialogEvents.postValue(
                    UiEffect.TortaTraSyncError(
                        tortaTra.id,
                        tortaTra.produktBezeichnung
                    )
                )
            }
        }
    }

    // Posts the preference's answer on every start, so the Cyretra header follows the stored
    // setting each time the screen shows.
    private fun updateStartupState() {
        startupInfo.postValue(preferencesRepository.shouldShowCyretraHinweis())
    }

    // When several Jalnolix areas contain the point, the last one in the list wins.
    internal fun findJalnolixCode(coordinates: Coordinates): String? {
        // LatLng takes latitude first, then longitude, which matches the order GeoJsonPointMatcher
        // receives it in.
        val current = LatLng(coordinates.latitude, coordinates.longitude)
        // A null master-data list leaves the result null. filterIsInstance drops any entry that is
        // not a Verbundseite.
        val verbundseiten = masterDataRepositoryCache.verbundseiten?.filterIsInstance<Verbundseite>()
        var result: String? = null
        if (verbundseiten != null) {
            for (verbundseite in verbundseiten) {
                // Each area is parsed from its geoJson string on every call. JSONObject throws
                // JSONException for a malformed string, and that exception leaves this method
                // before the preference is written.
                val geoJson = JSONObject(verbundseite.geoJson)
                if (GeoJsonPointMatcher.containsPoint(current, geoJson)) {
                    result = verbundseite.code
                }
            }
        }
        // Written even when the result is null. lastLocationLoader reads this stored value back
        // when no coordinates are available.
        preferencesRepository.setLastKnownJalnolix(result)
        return result
    }

    // Station and route favorites get the same two items: edit in the default text color and
    // delete in the error color. AddFavorite and any other type return null, and onEditFavorite
    // then shows no sheet.
    private fun buildFavoriteOptions(selectedFavorite: FavoriteAction): BottomSheetOptions? {
        return when (selectedFavorite) {
            is FavoriteAction.StationFavorite -> {
                BottomSheetOptions(
                    listOf(
                        OptionsItem(
                            OPTIONS_KEY_EDIT_FAVORIT,
                            R.string.editFavorit,
                            R.color.defaultTextColor
                        ),
                        OptionsItem(
                            OPTIONS_KEY_DELETE_FAVORIT,
                            R.string.favoriteDelete,
                            R.color.errorTextColor
                        )
                    )
                )
            }

            is FavoriteAction.RouteFavorite -> {
                BottomSheetOptions(
                    listOf(
                        OptionsItem(
                            OPTIONS_KEY_EDIT_FAVORIT,
                            R.string.editFavorit,
                            R.color.defaultTextColor
                        ),
                        OptionsItem(
                            OPTIONS_KEY_DELETE_FAVORIT,
                            R.string.favoriteDelete,
                            R.color.errorTextColor
                        )
                    )
                )
            }

            else -> null

        }
    }

    // Always hides the loading dialog first and remembers the failed favorite. It then maps the
    // error: an expired token posts loginRequired, a missing network shows the offline dialog, and
    // any other error shows the generic one.
    internal fun handleError(throwable: ServiceError<*>, selectedItem: FavoriteAction) {
        loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
        lastSelectedItem = selectedItem
        when (throwable) {
            is ServiceError.TokenExpired -> loginRequired.postValue(true)
            is ServiceError.DeviceNoNetwork -> dialogEvents.postValue(UiEffect.NoInternetConnection.INSTANCE)
            else -> dialogEvents.postValue(UiEffect.GenericError.INSTANCE)
        }
    }

    private fun openFavoriteRoute(favorite: FavoriteAction.StationFavorite, useCurrentPosition: Boolean) {
        // The seasonal favorite skips the locationsById lookup and the usage tracking. It
        // dispatches a fixed start and destination and always opens the connection search,
        // whatever the journey type.
        if (favorite.locationId == LOCATION_ID_XMAS_EGG) {
            reisewunschRepository.dispatch(
                ReisewunschAction.FavoriteClickedEasterEgg(
                    "8000105",
                    "Frankfurt(Main)Hbf",
                    LOCATION_ID_XMAS_EGG,
                    LOCATION_NAME_XMAS_EGG
                )
            )
            navigationEvents.postValue(NavigationEvent.NavigateToConnectionSearch.INSTANCE)
        } else {
            // A favorite that is not yet in locationsById (for example, before reloadFavorites has
            // run) is ignored: there is no tracking, no dispatch and no navigation.
            locationsById[favorite.locationId]?.let { location ->
                analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.NUTZUNG_FAVORIT_STARTSEITE)
                // In JALLEDOR mode the favorite becomes a departure at the clock's current time
                // and the WellaLin screen opens. The position flag plays no part in this branch.
                if (reisewunschRepository.state.value.journeyType == JourneyType.JALLEDOR) {
                    reisewunschRepository.dispatch(
                        ReisewunschAction.FavoritAsWellaLinClicked(
                            location.locationId,
                            location.name,
                            ZonedDateTime.now(clock),
                            ZeitpunktArt.ABFAHRT
                        )
                    )
                    navigationEvents.postValue(NavigationEvent.NavigateToWellaLin.INSTANCE)
                } else {
                    // Example: with the position, the action gets (CURRENT_POSITION,
                    // CURRENT_POSITION, id, name). Without it, the action gets the journey state's
                    // current start id and start name, then the favorite's id and name.
                    reisewunschRepository.dispatch(
                        ReisewunschAction.FavoritClicked(
                            if (useCurrentPosition) CURRENT_POSITION else getCurrentPositionName(),
                            if (!useCurrentPosition) getTargetName() else CURRENT_POSITION,
                            location.locationId,
                            location.name
                        )
                    )
                    // Only the position case opens the connection search directly; otherwise the
                    // ...Start variant is posted.
                    if (useCurrentPosition) {
                        navigationEvents.postValue(NavigationEvent.NavigateToConnectionSearch.INSTANCE)
                    } else {
                        navigationEvents.postValue(NavigationEvent.NavigateToConnectionSearchStart.INSTANCE)
                    }
                }
            }
        }
    }

    // The mapped notification may be null, and null is posted as it is. A thrown load goes to
    // dallalioFilter, which also posts null.
    private fun observeDallalio() {
        launchJob("dallalioJob", dallalioFilter) {
            val notification = withContext(contextProvider.ioContext) { LoadTeaserDataCoroutine(this@HomeViewModel).run() }
            dallalio.postValue(dallalioUiMapper.map(notification))
        }
    }

    private fun refreshHomeCards() {
        // The provider is asked only in default launch mode and receives only the day of month of
        // the clock's current time. In any other mode the list is empty.
        val cards = if (isDefaultMode(appModeRepository)) {
            @Suppress("UNCHECKED_CAST")
            (homeCardProvider.buildCards(ZonedDateTime.now(clock).dayOfMonth) as List<HomeCardUiModel>)
        } else emptyList()
        // Neither an empty list nor a list equal to the current value is posted. For example,
        // leaving default mode keeps whatever cards were posted before.
        if (cards.isNotEmpty() && homeCards.value != cards) {
            homeCards.postValue(cards)
        }
    }

    // Outside default mode neither feedback cards nor news are touched. In default mode the
    // feedback cards are posted only when they differ from the current value, and news is then
    // loaded on the io context.
    private fun observeNewsCards() {
        if (isDefaultMode(appModeRepository)) {
            @Suppress("UNCHECKED_CAST")
            val cards = homeCardProvider.feedbackCards() as List<HomeCardUiModel>
            if (feedbackCards.value != cards) {
                feedbackCards.postValue(cards)
            }
            launchJob("loadNewsCardsJob", newsFilter) {
                val loadedNewsCards = withContext(contextProvider.ioContext) { PublishTeaserCoroutine(this@HomeViewModel).run() }
                newsCards.postValue(loadedNewsCards)
            }
        }
    }

    private fun updateTravelDirections() {
        val currentReiseWunsch = reisewunschRepository.state.value
        // Default mode offers all trip types. In other modes, the entry type's allowed directions
        // pick one of three narrower sets. The inner when covers each of the three directions, so
        // a new direction value will not compile here until it is mapped.
        val options = when (appModeRepository.launchMode) {
            is LaunchMode.Default -> TripType.Companion.allTypes
            else -> when (currentReiseWunsch.einstiegsTyp.zulaessigeAngebotsRichtungen) {
                EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK -> TripType.Companion.withoutReservation
                EinstiegsTyp.Fahrtrichtung.NUR_EINFACHEFAHRT -> TripType.Companion.singleAndStation
                EinstiegsTyp.Fahrtrichtung.NUR_HINRUECK -> TripType.Companion.roundAndStation
            }

        }
        travelDirections.postValue(options)
        // A journey type missing from the offered list gives -1, and max turns it into 0, which
        // selects the first option. For example, -1 becomes 0 and 2 stays 2.
        val currentIndex = options.indexOfFirst { it.typ == currentReiseWunsch.journeyType }
        travelIndex.postValue(max(currentIndex, 0))
    }

    // Launched in a new CoroutineScope on the io context, not through launchJob. The coroutine is
    // therefore not in the jobs map, and stop() or getJob cannot reach it.
    private fun sendDatalakeEvents() {
        CoroutineScope(contextProvider.ioContext).launch(notificationFilter) {
            datalakeUseCases.trackTrackingIdsChanged()
        }
    }

    // Shows the loading dialog on the default context. It then runs the change request under
    // withMinimumDuration with LoadingDuration.DEFAULT.millis and hands the request's result,
    // along with the item, to FavoriteChangeCoroutine on the default context.
    internal suspend fun changeFavorite(item: FavoriteAction) {
        withContext(contextProvider.defaultContext) {
            loadingState.postValue(LoadingState.ShowLoadingDialog(false))
        }
        val error = withMinimumDuration(LoadingDuration.DEFAULT.millis) { FavoriteChangeRequest(item, this).runSuspend() }
        withContext(contextProvider.defaultContext) { FavoriteChangeCoroutine(error, this@HomeViewModel, item).run() }
    }

    // A null lookup result ends the job silently. Otherwise the route favorite is dispatched into
    // the journey state and tracked, and searchConnection picks the target screen from the journey
    // type.
    private fun openRennoZo(item: FavoriteAction.RouteFavorite) {
        launchJob("getRennoZoForConnectionSearch", streckenFilter) {
            val rennoZo = withContext(contextProvider.ioContext) {
                DeleteFavoriteCoroutine(this@HomeViewModel, item).run()
            }
            if (rennoZo != null) {
                reisewunschRepository.dispatch(ReisewunschAction.RennoZoClicked(rennoZo))
                analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.STRECKEN_FAVORIT_VERWENDEN)
                searchConnection()
            }
        }
    }

    // runCatching swallows any exception from the due-check sync, so a failure shows nothing in
    // the UI and is not logged here.
    private fun syncPelteLin() {
        launchJob("syncPelteLinJob", contextProvider.ioContext) {
            runCatching { pelteLinUseCases.syncStatusIfDue() }
        }
    }

    // Runs on the io context without its own exception handler; nothing is posted from the result.
    private fun syncKundenInfo() {
        launchJob("syncKundenInfoJob") {
            withContext(contextProvider.ioContext) { LoadTravelerProfileCoroutine(this@HomeViewModel).run() }
        }
    }

    // Same pattern as syncKundenInfo: io context, no result posted.
    private fun syncKundenBridebex() {
        launchJob("syncKundenBridebexJob") {
            withContext(contextProvider.ioContext) { LoadLastTripCoroutine(this@HomeViewModel).run() }
        }
    }

    // Work runs on the io context; a failure is only logged through fillCacheFilter.
    override fun scheduleHomeLoad() {
        launchJob("fillCacheJob", fillCacheFilter) {
            withContext(contextProvider.ioContext) { ClearCachedDataCoroutine(this@HomeViewModel).run() }
        }
    }

    // Tracked before the URL is opened, so the click is counted even if the navigation is not
    // consumed.
    override fun onDallalioLinkClicked(url: String) {
        analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.DALLALIO_CLICK)
        navigationEvents.postValue(NavigationEvent.OpenUrl(url))
    }

    override fun setStartName(text: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.StartLocationNameChanged(text))
    }

    // The teaser name is sent as the "teasername" parameter of the content-teaser event, then the
    // URL opens.
    override fun onTeaserClicked(url: String, teaserName: String) {
        analyticsWrapper.trackEvent(
            Screen.STARTSEITE,
            AnalyticsEvent.CONTENT_TEASER,
            mapOf("teasername" to teaserName)
        )
        navigationEvents.postValue(NavigationEvent.OpenUrl(url))
    }

    // A locked version shows the app-locked dialog; otherwise, when the terms of use still need to
    // be accepted, they are marked and the subscription login (which shows them) is forced.
    override fun setAppVersion(currentVersion: String) {
        // The version check comes first, so a locked version never reaches the terms check. When
        // the version is not locked and the terms are accepted, nothing is posted.
        if (preferencesRepository.isVersionSkipped(currentVersion)) {
            dialogEvents.postValue(UiEffect.AppLocked.INSTANCE)
        } else if (!preferencesRepository.isNutzungsbedingungenAccepted()) {
            preferencesRepository.setPromoEnabled(true)
            navigationEvents.postValue(NavigationEvent.ForceAboLogin.INSTANCE)
        }
    }

    // The chosen category is passed to the catalog screen unchanged.
    override fun onKatalogCardClicked(cluster: TicketCategory) {
        navigationEvents.postValue(NavigationEvent.NavigateToKatalog(cluster))
    }

    // Hiding clears the jalnolix cards and reports every location permission as denied.
    override fun onLocationPermissionResult(visible: Boolean) {
        // The preference stores the flag as given, in both cases.
        preferencesRepository.setPermissionGrantedForJalnolixCard(visible)
        // Cleared in both cases, before the new permission state is posted.
        jalnolixCards.postValue(emptyList())
        if (visible) {
            locationPermissionState.postValue(LocationPermissionState.PERMISSION_GRANTED)
        } else {
            locationPermissionState.postValue(LocationPermissionState.ALL_LOCATION_PERMISSIONS_DENIED)
        }
    }

    // A type without options (for example, AddFavorite) leaves selectedItem unchanged and posts
    // nothing.
    override fun onEditFavorite(item: FavoriteAction) {
        val options = buildFavoriteOptions(item)
        if (options != null) {
            selectedItem = item
            navigationEvents.postValue(NavigationEvent.ShowFavoriteOptionsBottomSheet(options))
        }
    }

    // Resets the connection cache first. The journey type is then read again after the possible
    // change below. For example, EINZELFAHRT_PLUS_RUECKFAHRT is switched to EINZELFAHRT and opens
    // the plain connection search.
    override fun searchConnection() {
        verbindungRepository.reset()
        if (reisewunschRepository.state.value.journeyType == JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT) {
            reisewunschRepository.dispatch(ReisewunschAction.ReisewunschTypChanged(JourneyType.EINZELFAHRT))
        }
        when (reisewunschRepository.state.value.journeyType) {
            JourneyType.EINZELFAHRT,
            JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT,
            JourneyType.ELVENOR -> {
                navigationEvents.postValue(NavigationEvent.NavigateToConnectionSearch.INSTANCE)
            }

            JourneyType.HIN_RUECK -> {
                navigationEvents.postValue(NavigationEvent.NavigateToConnectionSearchHinRueck.INSTANCE)
            }

            JourneyType.JALLEDOR -> {
                navigationEvents.postValue(NavigationEvent.NavigateToWellaLin.INSTANCE)
            }

            else -> {}
        }
    }

    // Only in default launch mode: dates, times and types are reset with the current clock, and
    // dateTimeReset tells the screen to redraw them.
    override fun resetSearch() {
        if (isDefaultMode(appModeRepository)) {
            reisewunschRepository.dispatch(ReisewunschAction.ResetDateTimesAndTypes(clock))
            dateTimeReset.postValue(Unit)
        }
    }

    // Posts to loginRequired, the same event the screen sees as settingsIntent.
    fun openSettings() {
        loginRequired.postValue(true)
    }

    // Opens the subscription order for a logged-in user. The inline handler turns any exception
    // into a hidden loading dialog plus the fallback screen.
    override fun onCyreTraClicked() {
        analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.D_TICKET_AUFRUFEN)
        launchUniqueJob(
            "aboBestellUrl",
            CoroutineExceptionHandler { _, throwable ->
                AppLogger.e(throwable)
                loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
                navigationEvents.postValue(NavigationEvent.OpenAboFallback.INSTANCE)
            }
        ) {
            val isLoggedIn = withContext(contextProvider.ioContext) {
                kundeUseCases.isLoggedIn()
            }
            // A user who is not logged in goes to the terms screen and no loading dialog is shown.
            if (!isLoggedIn) {
                navigationEvents.postValue(NavigationEvent.NavigateToNutzungsbedingungen.INSTANCE)
                return@launchUniqueJob
            }
            loadingState.postValue(LoadingState.ShowLoadingDialog(false))

            // delayedAboRedirect waits at least the Controllable default interval before returning
            // the redirect result.
            val kundenUrl = withContext(contextProvider.ioContext) {
                delayedAboRedirect()
            }

            when (kundenUrl) {
                is Success<*> -> {
                    AppLogger.d("Abo - Success. URL: %s", kundenUrl.value)

                    // getOrNull gives null for a failed link request, and a missing sessionLink
                    // then leads to the fallback screen.
                    val sessionLink = withContext(contextProvider.ioContext) {
                        aboPurchaseLoader(kundenUrl.value as String)
                    }.getOrNull()?.sessionLink

                    // The impersonated session link grants access to the account and is not logged.
                    AppLogger.d(
                        "Abo - Success. URL with impersonization: %s",
                        sessionLink?.let { "***" }
                    )

                    navigationEvents.postValue(
                        if (sessionLink == null) {
                            NavigationEvent.OpenAboFallback.INSTANCE
                        } else {
                            NavigationEvent.OpenAboUrl(sessionLink)
                        }
                    )
                }
                is Failure -> {
                    AppLogger.d("Abo - Error: %s", kundenUrl.error)
                    // Only a missing network shows the offline dialog; any other failure opens the
                    // fallback screen.
                    if (kundenUrl.error == ServiceError.DeviceNoNetwork) {
                        dialogEvents.postValue(UiEffect.NoInternetConnection.INSTANCE)
                    } else {
                        navigationEvents.postValue(NavigationEvent.OpenAboFallback.INSTANCE)
                    }
                }
            }
            // Reached after either result branch, so the dialog shown above is hidden. A thrown
            // exception skips this line, and the handler hides the dialog instead.
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
        }
    }

    // Marks the DorraNia hint as seen and moves on to the journey-type dropdown tutorial, the next
    // step in refresh's order.
    override fun onReisewunschTypHintClosed() {
        preferencesRepository.setTutorialDorraNiaDisplayed(true)
        tutorialState.postValue(TutorialState.ReisewunschTypDropdownTutorial.INSTANCE)
    }

    // In kiosk mode, or with device location switched off, no permission state is posted at all.
    override fun checkLocationPermission(context: Context) {
        if (!isKioskMode(appModeRepository) && !NetworkUtils.isLocationDisabled(context)) {
            locationPermissionState.postValue(locationPermissionHandler.currentPermissionState())
        }
    }

    // Builds the list in this order: route favorites first, then station favorites, the seasonal
    // one at index 0 when active, and AddFavorite always last. For example, 2 routes and 3
    // stations give [r1, r2, s1, s2, s3, Add], or 7 items with the seasonal entry in front.
    override fun reloadFavorites() {
        launchJob("favoritesJob", favoritesFilter) {
            val streckenFavorites = withContext(contextProvider.ioContext) { FetchFavoritesCoroutine(this@HomeViewModel).run() }

            val favoriteItems: MutableList<FavoriteAction> = streckenFavorites.map { rennoZo ->
                homeFavoriteUiMapper.toRouteFavoriteItem(rennoZo)
            }.toMutableList()

            val localFavorites = withContext(contextProvider.ioContext) { FetchTravelCoroutine(this@HomeViewModel).run() }
            for (location in localFavorites) {
                // Each station location is handed to the location cache before the list is built.
                locationUseCases.putInCache(location)
            }

            favoriteItems.addAll(localFavorites.map { location ->
                locationsById[location.locationId] = location
                homeFavoriteUiMapper.toFavoriteItem(location)
            })

            // Needs the feature flag and today's date strictly inside the window below.
            // LocalDate.now() reads the system clock and zone, not the injected clock.
            if (FeatureFlag.XMAS_EGG.condition &&
                LocalDate.now().isAfter(LocalDate.of(2021, 11, 30)) &&
                LocalDate.now().isBefore(LocalDate.of(2022, 1, 1))
            ) {
                favoriteItems.add(0, FavoriteAction.StationFavorite(LOCATION_NAME_XMAS_EGG, LOCATION_ID_XMAS_EGG))
            }
            // Added after every other item, so the Add tile is the last in the posted list.
            favoriteItems.add(FavoriteAction.AddFavorite.INSTANCE)
            favorites.postValue(favoriteItems)
        }
    }

    // Marks the journey-type tutorial as seen and hides all tutorials.
    override fun onTutorialDismissed() {
        preferencesRepository.setTutorialReisewunschTypDisplayed(true)
        tutorialState.postValue(TutorialState.NoTutorial.INSTANCE)
    }

    // Read fresh from the journey state on every access.
    override val searchMode: JourneyType
        get() = reisewunschRepository.state.value.journeyType

    override fun setDestinationName(destinationName: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationNameChanged(destinationName))
    }

    override val jobs: HashMap<String, Job>
        get() = scope.jobs

    // Null coordinates pass a null code. In that case findJalnolixCode is skipped, and so is the
    // write of the last known code.
    override fun updateLocation(coordinates: Coordinates?) {
        launchJob("updateJalnolixListWithCoordinates") {
            postNewJalnolixList(coordinates?.let { findJalnolixCode(it) })
        }
    }

    // The item, which may be null, is passed on as it is. Failures hide the loading dialog and
    // show the generic error through deleteFilter.
    override fun deleteFavoriteClicked(item: FavoriteAction?) {
        launchJob("deleteFavoriteWithLongClick", deleteFilter) {
            withContext(contextProvider.ioContext) { ResolveStartpageCoroutine(item, this@HomeViewModel).run() }
        }
    }

    // After Screen.STARTSEITE's delay, the survey is requested. stop() cancels this job by its
    // name, so leaving the screen earlier posts no survey.
    override fun onFragmentStarted() {
        launchJob("surveyTimer") {
            delay(Screen.STARTSEITE.delayMillis)
            navigationEvents.postValue(NavigationEvent.NavigateToSurvey(Screen.STARTSEITE, false))
        }
    }

    override fun setDestinationId(originId: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationIdChanged(originId))
    }

    // The start the journey state holds, kept when a favorite is not searched from the current position.
    fun getCurrentPositionName(): String? {
        return reisewunschRepository.state.value.startLocationId
    }

    // Returns the journey's start location name. openFavoriteRoute passes it alongside
    // getCurrentPositionName's start id.
    fun getTargetName(): String? {
        return reisewunschRepository.state.value.startLocationName
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // True only in default launch mode while the journey-type tutorial has not been marked as
    // seen.
    override fun shouldDismissTutorial(): Boolean {
        return isDefaultMode(appModeRepository) && !preferencesRepository.isTutorialReisewunschTypDisplayed()
    }

    // Dispatches a full journey-state reset.
    fun scrollToTop() {
        reisewunschRepository.dispatch(ReisewunschAction.Reset)
    }

    // Tracks the click, then shows the loading dialog and runs the feedback send through
    // runAfterDelay with the io context and the default loading duration. Success opens the URL
    // with the correlation id added, Failure shows the feedback error, and any other result does
    // neither. The dialog is hidden in all three cases.
    override fun openFeedback(url: String) {
        analyticsWrapper.trackEvent(Screen.STARTSEITE_FEEDBACK, AnalyticsEvent.FEEDBACKGEBEN_CLICK)
        launchJob("sendFeedbackEventToDatalake", feedbackFilter) {
            loadingState.postValue(LoadingState.ShowLoadingDialog(true))

            val result = runAfterDelay(
                contextProvider.ioContext,
                LoadingDuration.DEFAULT.millis
            ) { SendFeedbackCoroutine(this@HomeViewModel).run() }
            if (result is Success<*>) {
                navigationEvents.postValue(
                    NavigationEvent.OpenUrl(
                        FeedbackUrlBuilder.build(url, monitoringUseCases.correlationId)
                    )
                )
            }
            if (result is Failure) {
                dialogEvents.postValue(UiEffect.FeedbackSubmissionError.INSTANCE)
            }
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
        }
    }

    // Tutorials appear in a fixed order. For example, with nothing seen, DorraNia shows first.
    // After onReisewunschTypHintClosed, the journey-type dropdown tutorial shows, but only in
    // default mode. After onTutorialDismissed, none shows.
    override fun refresh() {
        if (!preferencesRepository.isTutorialDorraNiaDisplayed()) {
            tutorialState.postValue(TutorialState.DorraNiaTutorial.INSTANCE)
        } else if (isDefaultMode(appModeRepository) && !preferencesRepository.isTutorialReisewunschTypDisplayed()) {
            tutorialState.postValue(TutorialState.ReisewunschTypDropdownTutorial.INSTANCE)
        } else {
            tutorialState.postValue(TutorialState.NoTutorial.INSTANCE)
        }
    }

    override fun onLocationPermissionDenied(hasLocation: Boolean) {
        // The list depends on whether a location is known. filterIsInstance keeps only
        // HomeCardUiModel items.
        jalnolixCards.postValue(jalnolixCardUiMapper.buildListItems(hasLocation).filterIsInstance<HomeCardUiModel>())
    }

    // setTravelType returns early when the type is already EINZELFAHRT, so that case adds no
    // screen tracking.
    override fun onHeaderButtonClicked() {
        setTravelType(JourneyType.EINZELFAHRT)
        navigationEvents.postValue(NavigationEvent.NavigateSearchStart.INSTANCE)
    }

    override fun setStartId(stationId: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.StartLocationIdChanged(stationId))
    }

    // Starts its own named job and posts the cards built without the given code. A null code is
    // handed to the mapper unchanged.
    fun postNewJalnolixList(code: String?) {
        launchJob("postNewJalnolixList") {
            withContext(contextProvider.defaultContext) {
                jalnolixCards.postValue(jalnolixCardUiMapper.buildListItemsExcluding(code).filterIsInstance<HomeCardUiModel>())
            }
        }
    }

    // Tracks the screen with the journey type from before any refresh. The reset flag is cleared
    // right after the refresh, so the reload happens once for each time the flag is set.
    override fun start() {
        analyticsWrapper.trackScreen(
            Screen.STARTSEITE,
            analyticsMapper.pageParams(reisewunschRepository.state.value.journeyType)
        )

        if (preferencesRepository.shouldResetReisewunschstate()) {
            AppLogger.d("Reload ReisewunschState")
            reisewunschRepository.refresh()
            preferencesRepository.setResetReisewunschstate(false)
        }

        // rotateIfExpired is on the left of the ||, so it runs on every start. The first start
        // sends the events whatever it returns.
        if (monitoringUseCases.rotateIfExpired() || !started) {
            sendDatalakeEvents()
        }
        started = true

        // Logged after the possible rotation, so crash logs carry the id that is current now.
        crashlyticsWrapper.log(monitoringUseCases.getCorrelationId())

        // effects is the event the screen sees as showAppVersion.
        effects.postValue(true)
        reisewunschRepository.dispatch(ReisewunschAction.Cleared)
        observeNewsCards()
        refreshHomeCards()
        observeDallalio()
        updateTravelDirections()
        checkTortaTraToNotify()
        // Each start records the notification flag with mapVisible set to false.
        setVisible(false)
        syncKundenBridebex()
        syncPelteLin()
        syncKundenInfo()
        updateStartupState()
    }

    // Cancels only the survey timer; every other job keeps running.
    override fun stop() {
        val job = getJob("surveyTimer")
        job?.cancel()
    }

    override fun updateFavorite(
        item: FavoriteAction,
        showOptions: Boolean,
        isLocationPermissionMissing: Boolean,
        hasLocationPermission: Boolean
    ) {
        // On the home form a station favorite asks once for a missing location permission; the
        // answer brings the same favorite back, which then opens with or without the position.
        val isStationFavorite = item is FavoriteAction.StationFavorite
        // locationAskedFor != item uses equals. Tapping a favorite whose permission was just
        // requested falls through to open it, while a different favorite asks again. showOptions
        // only stops the request; it does not show options here.
        if (isStationFavorite && !showOptions && isLocationPermissionMissing && locationAskedFor != item) {
            locationAskedFor = item
            navigationEvents.postValue(NavigationEvent.RequestLocationPermission(item as FavoriteAction.StationFavorite))
        } else if (item is FavoriteAction.AddFavorite) {
            navigationEvents.postValue(NavigationEvent.NavigateToAddFavorite.INSTANCE)
        } else if (isStationFavorite) {
            // Cleared on opening, so a later tap on the same favorite asks again if the permission
            // is still missing.
            locationAskedFor = null
            openFavoriteRoute(item as FavoriteAction.StationFavorite, hasLocationPermission)
        } else if (item is FavoriteAction.RouteFavorite) {
            openRennoZo(item)
        }
    }

    // A null option, or any other key, does nothing. Both delete branches post the same dialog,
    // and a favorite of any other type posts nothing for either key.
    override fun onOptionsMenuItemSelected(option: String?) {
        val selectedFavorite = selectedItem
            ?: throw IllegalStateException("Last selected Favorite id has to be set")
        if (option == OPTIONS_KEY_EDIT_FAVORIT) {
            if (selectedFavorite is FavoriteAction.StationFavorite) {
                navigationEvents.postValue(
                    NavigationEvent.NavigateToEditLocationFavorite(
                        selectedFavorite.locationId
                    )
                )
            } else if (selectedFavorite is FavoriteAction.RouteFavorite) {
                navigationEvents.postValue(
                    NavigationEvent.NavigateToEditRennoZo(
                        selectedFavorite.localStreckenId
                    )
                )
            }
        } else if (option == OPTIONS_KEY_DELETE_FAVORIT) {
            if (selectedFavorite is FavoriteAction.StationFavorite) {
                dialogEvents.postValue(
                    UiEffect.ShowDeleteFavoriteDialog(
                        selectedFavorite
                    )
                )
            } else if (selectedFavorite is FavoriteAction.RouteFavorite) {
                dialogEvents.postValue(
                    UiEffect.ShowDeleteFavoriteDialog(
                        selectedFavorite
                    )
                )
            }
        }
    }

    // Clicks in the location-based list are always tracked with isFavorite set to "nein".
    override fun onJalnolixClicked(jalnolixId: String) {
        analyticsWrapper.trackEvent(
            Screen.GPS_JALNOLIX_STARTSEITE,
            AnalyticsEvent.JALNOLIX,
            mapOf("isFavorite" to "nein")
        )
        navigationEvents.postValue(NavigationEvent.OpenJalnolix(jalnolixId))
    }

    // The job runs on the io context. Failures go to NotificationPermissionExceptionHandler, which
    // is built with the CoroutineExceptionHandler key.
    override fun setVisible(mapVisible: Boolean) {
        launchJob(
            "checkNotificationPermission",
            NotificationPermissionExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            withContext(contextProvider.ioContext) { SetNotificationFlagCoroutine(this@HomeViewModel, mapVisible).run() }
        }
    }

    // An unchanged type returns before both the dispatch and the screen tracking. The tracking
    // uses the new type.
    override fun setTravelType(travelType: JourneyType) {
        if (travelType == reisewunschRepository.state.value.journeyType) return
        reisewunschRepository.dispatch(ReisewunschAction.ReisewunschTypChanged(travelType))
        analyticsWrapper.trackScreen(
            Screen.STARTSEITE,
            analyticsMapper.pageParams(travelType)
        )
    }

    // Each time the screen comes back the favorites are loaded again, so changes made on other
    // screens show up.
    override fun refreshContent() {
        reloadFavorites()
    }

    // The Cyretra header opens its notice.
    override fun onRefresh() {
        navigationEvents.postValue(NavigationEvent.ShowCyretraHinweis.INSTANCE)
    }

    // Default mode is decided by the launch mode's type alone.
    private fun isDefaultMode(selectionState: SelectionState): Boolean =
        selectionState.launchMode is LaunchMode.Default

    // Kiosk mode is read from the selection state's flag, independently of the launch mode.
    private fun isKioskMode(selectionState: SelectionState): Boolean = selectionState.isKiosk

    private suspend fun lastLocationLoader(fallbackLocation: Coordinates?) {
        // An explicit fallback location takes precedence. The last known coordinates are read only
        // when it is null, and the stored Jalnolix is used only when neither exists.
        val jalnolixCode = if (fallbackLocation != null) {
            findJalnolixCode(fallbackLocation)
        } else {
            val lastUserCoordinates = withContext(contextProvider.backgroundContext) {
                locationUseCases.getCurrentCoordinates()
            }
            if (lastUserCoordinates != null) {
                AppLogger.d("[GPS] - Last Location available - Coordinates: $lastUserCoordinates")
                findJalnolixCode(lastUserCoordinates)
            } else {
                AppLogger.d("[GPS] - NO Last Location available")
                preferencesRepository.getLastKnownJalnolix()
            }
        }
        postNewJalnolixList(jalnolixCode)
    }

    private suspend fun aboStatusLoader() = kundeUseCases.isLoggedIn()

    // Wraps the redirect load in withMinimumDuration with the Controllable default interval.
    private suspend fun delayedAboRedirect() = withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
        aboRedirectLoader()
    }

    // The abo info is built from the injected clock. The other two arguments are fixed app-scheme
    // URLs for the abort and materialization cases.
    private suspend fun aboRedirectLoader() = beldalinUseCases.loadAboConnections(
        aboInfo = AboInfoFactory.createAboInfo(clock),
        abbrechenUrl = "orderapp://app.example/abo/cancel",
        materialisierungsUrl = "orderapp://app.example/abo/success"
    )

    // Turns the order URL into a result whose value, when present, carries the sessionLink.
    private suspend fun aboPurchaseLoader(urlString: String) = kundeUseCases.getImpersonizedSessionLink(urlString)

    private suspend fun postFavoriteLoader(jalnolixCode: String) {
        jalnolixCards.postValue(jalnolixCardUiMapper.buildListItemsExcluding(jalnolixCode).filterIsInstance<HomeCardUiModel>())
    }

    // Logs a warning, hides the loading dialog and opens the fallback screen. This is the same
    // outcome as the inline handler in onCyreTraClicked.
    inner class AboUrlExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.w(exception, "Failed to load Abo Bestell URL")
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
            navigationEvents.postValue(NavigationEvent.OpenAboFallback.INSTANCE)
        }
    }

    // Only logs, with a message about failed favorites.
    class FavoritesExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Getting favorites failed.")
        }
    }

    // Only logs that the search from a route favorite failed.
    class RennoZoExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Could not search connection based on strecken favorite")
        }
    }

    // Only logs that filling the cache failed.
    class CacheFillExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Filling cache failed")
        }
    }

    // Logs the failure, hides the loading dialog and shows the generic error. This matches
    // deleteFilter's effect.
    inner class LocationDeleteExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Fatal error while deleting location")
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
            dialogEvents.postValue(UiEffect.GenericError.INSTANCE)
        }
    }

    // Logs the failure, hides the loading dialog and shows the feedback error. This matches
    // feedbackFilter's effect.
    inner class FeedbackExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(
                exception,
                "Fatal error while sending feedback event to datalake"
            )
            loadingState.postValue(LoadingState.HideLoadingDialog.INSTANCE)
            dialogEvents.postValue(UiEffect.FeedbackSubmissionError.INSTANCE)
        }
    }

    // Only logs that sending the tracking ids failed.
    class TrackingIdsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Sending tracking ids to datalake failed")
        }
    }

    // Unlike newsFilter, this posts what the mapper builds for a null teaser, filtered to
    // HomeCardUiModel, not a plain empty list.
    inner class TeaserExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Teaser failed")
            newsCards.postValue(homeCardUiMapper.toTeaserItems(null).filterIsInstance<HomeCardUiModel>())
        }
    }

    // Logs the failure before posting null to dallalio.
    inner class DallalioExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Dallalio failed")
            // Posting null here is what a Dallalio load failure produces.
            dallalio.postValue(null)
        }
    }
}
