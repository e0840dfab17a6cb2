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
import app.api.isDefaultMode
import app.api.isKioskMode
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
import app.livedata.SingleLiveEvent
import app.location.FavoriteLocationService
import logging.AppLogger
import app.beldalin.ui.FavoriteAction
import app.beldalin.ui.MapCluster
import app.beldalin.ui.TripType
import result.Failure
import result.Success
import result.getOrNull
import app.session2.FeatureFlag
import app.support2.PresenterScope
import app.support.createPresenterScope
import app.support.getJob
import app.support.isNetworkAvailable
import app.support.launchJob
import app.support.launchUniqueJob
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
    ViewModel(), MainScreen, PresenterScope {


    // These keys tie bottom sheet options to the handling in onFavoriteOptionSelected; both places
    // must use the same values.
    companion object {
        private const val OPTIONS_KEY_EDIT_FAVORIT = "OPTIONS_KEY_EDIT_FAVORIT"
        private const val OPTIONS_KEY_DELETE_FAVORIT = "OPTIONS_KEY_DELETE_FAVORIT"
        private const val CURRENT_POSITION = "CURRENT_POSITION"
        private const val LOCATION_ID_XMAS_EGG = "northpole_xmas"
        private const val LOCATION_NAME_XMAS_EGG = "\u2744\ufe0f Nordpol"
    }

    private var started = false
    private var selectedItem: FavoriteAction? = null
    var lastSelectedItem: FavoriteAction? = null

    private val scope: PresenterScope = createPresenterScope(contextProvider)

    val locationsById: HashMap<String, Location> = HashMap()

    private val favoritesFilter: CoroutineContext =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    private val streckenFilter: CoroutineContext =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    override val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    override val effects: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val dialogEvents: SingleEventLiveData<DialogEvent> = SingleEventLiveData()
    override val favorites: MutableLiveData<List<FavoriteAction>> = MutableLiveData()
    override val feedbackCards: MutableLiveData<Any?> = MutableLiveData()
    override val newsCards: MutableLiveData<List<Any>> = MutableLiveData()
    override val homeCards: MutableLiveData<List<Any>> = MutableLiveData()
    override val dallalio: MutableLiveData<Any?> = MutableLiveData()
    override val travelIndex: MutableLiveData<Int> = MutableLiveData()
    override val jalnolixCards: MutableLiveData<List<Any>> = MutableLiveData()
    override val locationPermissionState: MutableLiveData<LocationPermissionState> = MutableLiveData()
    override val loadingState: MutableLiveData<LoadingState> = MutableLiveData(LoadingState.HideLoadingDialog)
    override val loginRequired: SingleLiveEvent<Boolean> = SingleLiveEvent()
    override val tutorialState: MutableLiveData<TutorialState> = MutableLiveData()
    override val dateTimeReset: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val startupInfo: SingleLiveEvent<Any?> = SingleLiveEvent()
    override val travelDirections: MutableLiveData<List<TripType>> = MutableLiveData()

    private val fillCacheFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    // Besides logging, a failed delete hides the loading dialog and shows a generic error so the
    // screen is not left blocked.
    private val deleteFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            loadingState.o(LoadingState.HideLoadingDialog)
            dialogEvents.o(DialogEvent.GenericError)
        }

    // A failure while sending feedback hides the dialog and shows the offline feedback error.
    private val feedbackFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            loadingState.o(LoadingState.HideLoadingDialog)
            dialogEvents.o(DialogEvent.OfflineFeedbackError)
        }

    private val notificationFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable) }

    // A failed news load clears the news cards instead of keeping stale ones.
    private val newsFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            newsCards.o(emptyList())
        }

    // A failed notification load clears the dallalio.
    private val dallalioFilter: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            AppLogger.e(throwable)
            dallalio.o(null)
        }

    private fun checkTortaTraToNotify() {
        launchJob("checkTortaTraToNotifyJob") {
            val tortaTra = withContext(contextProvider.ioContext, LoadForCurrentDate(this@HomeViewModel))
            if (tortaTra != null) {
                dialogEvents.o(
                    DialogEvent.TortaTraSyncError(
                        tortaTra.id,
                        tortaTra.produktBezeichnung
                    )
                )
            }
        }
    }

    private fun updateStartupState() {
        startupInfo.o(preferencesRepository.loadStartupInfo())
    }

    // When several Jalnolix areas contain the point, the last one in the list wins.
    internal fun findJalnolixCode(coordinates: Coordinates): String? {
        val current = LatLng(coordinates.latitude, coordinates.longitude)
        val verbundseiten = masterDataRepositoryCache.verbundseiten
        var result: String? = null
        if (verbundseiten != null) {
            for (verbundseite in verbundseiten) {
                // Each area's geoJson is parsed again on every call; a malformed string throws
                // from JSONObject here.
                val geoJson = JSONObject(verbundseite.geoJson)
                if (GeoJsonPointMatcher.containsPoint(current, geoJson)) {
                    result = verbundseite.code
                }
            }
        }
        // The result is persisted even when it is null, which overwrites an earlier stored code.
        preferencesRepository.setSearchQuery(result)
        return result
    }

    // Station and route favorites share the same edit and delete options; the add entry has none,
    // so onEditFavorite shows no sheet for it.
    private fun buildFavoriteOptions(selectedFavorite: FavoriteAction): BottomSheetOptions? {
        return when (selectedFavorite) {
            is FavoriteAction.StationFavorite -> {
                BottomSheetOptions(
                    listOf(
                        OptionsItem(
                            OPTIONS_KEY_EDIT_FAVORIT,
                            R.string.editFavorit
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
                            R.string.editFavorit
                        ),
                        OptionsItem(
                            OPTIONS_KEY_DELETE_FAVORIT,
                            R.string.favoriteDelete,
                            R.color.errorTextColor
                        )
                    )
                )
            }

            FavoriteAction.AddFavorite -> null

        }
    }

    // The item is kept in lastSelectedItem so the action can be repeated, for example after login;
    // an expired token asks for login rather than showing a dialog.
    internal fun handleError(throwable: ServiceError, selectedItem: FavoriteAction) {
        loadingState.o(LoadingState.HideLoadingDialog)
        lastSelectedItem = selectedItem
        when (throwable) {
            is ServiceError.TokenExpired -> loginRequired.o(true)
            is ServiceError.DeviceNoNetwork -> dialogEvents.o(DialogEvent.NoInternetConnection)
            else -> dialogEvents.o(DialogEvent.GenericError)
        }
    }

    private fun openFavoriteRoute(favorite: FavoriteAction.StationFavorite, useCurrentPosition: Boolean) {
        // This fixed id does not need an entry in locationsById; it dispatches a fixed start and
        // destination and always opens the connection search.
        if (favorite.id == LOCATION_ID_XMAS_EGG) {
            reisewunschRepository.dispatch(
                ReisewunschAction.FavoriteClickedEasterEgg(
                    "8000105",
                    "Frankfurt(Main)Hbf",
                    LOCATION_ID_XMAS_EGG,
                    LOCATION_NAME_XMAS_EGG
                )
            )
            navigationEvents.o(NavigationEvent.NavigateToConnectionSearch)
        } else {
            locationsById[favorite.id]?.let { location ->
                analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.NUTZUNG_FAVORIT_STARTSEITE)
                // In station board mode the favorite is opened as a departure board for the
                // current time from the injected clock.
                if (reisewunschRepository.state.value.journeyType == JourneyType.JALLEDOR) {
                    reisewunschRepository.dispatch(
                        ReisewunschAction.FavoritAsWellaLinClicked(
                            location.locationId,
                            location.name,
                            ZonedDateTime.now(clock),
                            ZeitpunktArt.ABFAHRT
                        )
                    )
                    navigationEvents.o(NavigationEvent.NavigateToWellaLin)
                } else {
                    // With useCurrentPosition the current position marker fills the start slot and
                    // the destination is the favorite; otherwise the names held in the journey
                    // state are kept.
                    reisewunschRepository.dispatch(
                        ReisewunschAction.FavoritClicked(
                            if (useCurrentPosition) CURRENT_POSITION else getCurrentPositionName(),
                            if (!useCurrentPosition) getTargetName() else CURRENT_POSITION,
                            location.locationId,
                            location.name
                        )
                    )
                    // The two targets differ only in which connection search screen is opened
                    // after the dispatch.
                    if (useCurrentPosition) {
                        navigationEvents.o(NavigationEvent.NavigateToConnectionSearch)
                    } else {
                        navigationEvents.o(NavigationEvent.NavigateToConnectionSearchStart)
                    }
                }
            }
        }
    }

    private fun observeDallalio() {
        launchJob("dallalioJob", dallalioFilter) {
            val notification = withContext(contextProvider.ioContext, LoadTeaserDataCoroutine(this@HomeViewModel))
            dallalio.o(dallalioUiMapper.map(notification))
        }
    }

    private fun refreshHomeCards() {
        val cards = if (isDefaultMode(appModeRepository)) {
            homeCardProvider.buildCards()
        } else emptyList()
        // An empty list never replaces the current cards, and equal lists are not posted again, so
        // observers see no redundant update.
        if (cards.isNotEmpty() && homeCards.value != cards) {
            homeCards.o(cards)
        }
    }

    private fun observeNewsCards() {
        if (isDefaultMode(appModeRepository)) {
            // The feedback cards are built twice, once for the comparison and once for the post;
            // they are only posted when they differ from the current value.
            if (feedbackCards.value != homeCardProvider.feedbackCards()) {
                feedbackCards.o(homeCardProvider.feedbackCards())
            }
            launchJob("loadNewsCardsJob", newsFilter) {
                val loadedNewsCards = withContext(contextProvider.ioContext, PublishTeaserCoroutine(this@HomeViewModel))
                newsCards.o(loadedNewsCards)
            }
        }
    }

    private fun updateTravelDirections() {
        val currentReiseWunsch = reisewunschRepository.state.value
        // Kiosk mode narrows the trip types to what the allowed offer directions permit; default
        // mode offers every type.
        val options = when (appModeRepository.launchMode) {
            LaunchMode.Default -> TripType.allTypes
            is LaunchMode.Kiosk -> when (currentReiseWunsch.travelOptions.zulaessigeAngebotsRichtungen) {
                EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK -> TripType.withoutReservation
                EinstiegsTyp.Fahrtrichtung.NUR_EINFACHEFAHRT -> TripType.singleAndStation
                EinstiegsTyp.Fahrtrichtung.NUR_HINRUECK -> TripType.roundAndStation
            }

        }
        travelDirections.o(options)
        // When the current journey type is not among the offered options, indexOfFirst gives -1
        // and the index falls back to 0, the first option.
        val currentIndex = options.indexOfFirst { it.typ == currentReiseWunsch.journeyType }
        travelIndex.o(max(currentIndex, 0))
    }

    // This scope is not tied to the view model, so the send is not cancelled when the screen goes
    // away.
    private fun sendDatalakeEvents() {
        CoroutineScope(contextProvider.ioContext).launch(notificationFilter) {
            datalakeUseCases.sendEvents()
        }
    }

    // The loading dialog is shown first, the change is held for at least the default loading
    // duration so the dialog does not flash, and the result is handled back on the default
    // context.
    internal suspend fun changeFavorite(item: FavoriteAction) {
        withContext(contextProvider.defaultContext) {
            loadingState.o(LoadingState.ShowLoadingDialog())
        }
        val error = withMinimumDuration(LoadingDuration.DEFAULT.millis, FavoriteChangeRequest(item, this))
        withContext(contextProvider.defaultContext, FavoriteChangeCoroutine(error, this, item))
    }

    private fun openRennoZo(item: FavoriteAction.RouteFavorite) {
        launchJob("getRennoZoForConnectionSearch", streckenFilter) {
            val rennoZo = withContext(
                contextProvider.ioContext,
                DeleteFavoriteCoroutine(this@HomeViewModel, item)
            )
            if (rennoZo != null) {
                reisewunschRepository.dispatch(ReisewunschAction.RennoZoClicked(rennoZo))
                analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.STRECKEN_FAVORIT_VERWENDEN)
                showKeyboard()
            }
        }
    }

    // Failures of the bonus sync are swallowed by runCatching and never reach the user.
    private fun syncPelteLin() {
        launchJob("syncPelteLinJob", contextProvider.ioContext) {
            runCatching { pelteLinUseCases.syncStatusIfDue() }
        }
    }

    private fun syncKundenInfo() {
        launchJob("syncKundenInfoJob") {
            withContext(contextProvider.ioContext, LoadTravelerProfileCoroutine(this@HomeViewModel))
        }
    }

    private fun syncKundenBridebex() {
        launchJob("syncKundenBridebexJob") {
            withContext(contextProvider.ioContext, LoadLastTripCoroutine(this@HomeViewModel))
        }
    }

    override fun showEmptyState() {
        launchJob("fillCacheJob", fillCacheFilter) {
            withContext(contextProvider.ioContext, ClearCachedDataCoroutine(this@HomeViewModel))
        }
    }

    override fun showErrorMessage(url: String) {
        analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.DALLALIO_CLICK)
        navigationEvents.o(NavigationEvent.OpenUrl(url))
    }

    override fun setSearchText(text: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.StartLocationNameChanged(text))
    }

    override fun setRoute(url: String, teaserName: String) {
        analyticsWrapper.trackEvent(
            Screen.STARTSEITE,
            AnalyticsEvent.CONTENT_TEASER,
            mapOf("teasername" to teaserName)
        )
        navigationEvents.o(NavigationEvent.OpenUrl(url))
    }

    // A changed version locks the app; otherwise, if not muted, the offline flag is set and the
    // subscription login is forced.
    override fun setFromStation(currentVersion: String) {
        if (preferencesRepository.hasVersionChanged(currentVersion)) {
            dialogEvents.o(DialogEvent.AppLocked)
        } else if (!preferencesRepository.isMuted()) {
            preferencesRepository.setOffline(true)
            navigationEvents.o(NavigationEvent.ForceAboLogin)
        }
    }

    override fun showCluster(cluster: MapCluster) {
        navigationEvents.o(NavigationEvent.NavigateToKatalog(cluster))
    }

    // Hiding clears the jalnolix cards and reports every location permission as denied.
    override fun setLoadingVisible(visible: Boolean) {
        preferencesRepository.setShowHints(visible)
        jalnolixCards.o(emptyList())
        if (visible) {
            locationPermissionState.o(LocationPermissionState.PERMISSION_GRANTED)
        } else {
            locationPermissionState.o(LocationPermissionState.ALL_LOCATION_PERMISSIONS_DENIED)
        }
    }

    override fun onEditFavorite(item: FavoriteAction) {
        val options = buildFavoriteOptions(item)
        if (options != null) {
            selectedItem = item
            navigationEvents.o(NavigationEvent.ShowFavoriteOptionsBottomSheet(options))
        }
    }

    override fun showKeyboard() {
        verbindungRepository.reset()
        if (reisewunschRepository.state.value.journeyType == JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT) {
            reisewunschRepository.dispatch(ReisewunschAction.ReisewunschTypChanged(JourneyType.EINZELFAHRT))
        }
        // Journey types not listed here cause no navigation.
        when (reisewunschRepository.state.value.journeyType) {
            JourneyType.EINZELFAHRT,
            JourneyType.EINZELFAHRT_PLUS_RUECKFAHRT,
            JourneyType.ELVENOR -> {
                navigationEvents.o(NavigationEvent.NavigateToConnectionSearch)
            }

            JourneyType.HIN_RUECK -> {
                navigationEvents.o(NavigationEvent.NavigateToConnectionSearchHinRueck)
            }

            JourneyType.JALLEDOR -> {
                navigationEvents.o(NavigationEvent.NavigateToWellaLin)
            }

            else -> {}
        }
    }

    // The date and type reset only happens in default mode, which also governs the reset signal to
    // the view.
    override fun hideKeyboard() {
        if (isDefaultMode(appModeRepository)) {
            reisewunschRepository.dispatch(ReisewunschAction.ResetDateTimesAndTypes(clock))
            dateTimeReset.o(Unit)
        }
    }

    override fun openSettings() {
        navigationEvents.o(NavigationEvent.NavigateToSettings)
    }

    // Logged out users are sent to the terms screen before any loading dialog appears, so there is
    // nothing to hide on that path.
    override fun clearSearch() {
        analyticsWrapper.trackEvent(Screen.STARTSEITE, AnalyticsEvent.D_TICKET_AUFRUFEN)
        // A unique job is used, so a repeated tap does not start a second order request while one
        // is running.
        launchUniqueJob(
            "aboBestellUrl",
            CoroutineExceptionHandler { _, throwable ->
                AppLogger.e(throwable)
                loadingState.o(LoadingState.HideLoadingDialog)
                navigationEvents.o(NavigationEvent.OpenAboFallback)
            }
        ) {
            val isLoggedIn = withContext(contextProvider.ioContext) {
                kundeUseCases.isLoggedIn()
            }
            if (!isLoggedIn) {
                navigationEvents.o(NavigationEvent.NavigateToNutzungsbedingungen)
                return@launchUniqueJob
            }
            loadingState.o(LoadingState.ShowLoadingDialog())

            val kundenUrl = withContext(contextProvider.ioContext) {
                kundeUseCases.getAboBestellUrl()
            }

            when (kundenUrl) {
                is Success -> {
                    AppLogger.d("Abo - Success. URL: %s", kundenUrl.value)

                    // A missing session link, whether from a failed call or a null field, also
                    // falls back to the generic page.
                    val sessionLink = withContext(contextProvider.ioContext) {
                        kundeUseCases.getImpersonizedSessionLink(kundenUrl.value)
                    }.getOrNull()?.sessionLink

                    // The impersonated session link grants access to the account and is not logged.
                    AppLogger.d(
                        "Abo - Success. URL with impersonization: %s",
                        sessionLink?.let { "***" }
                    )

                    navigationEvents.o(
                        if (sessionLink == null) {
                            NavigationEvent.OpenAboFallback
                        } else {
                            NavigationEvent.OpenAboUrl(sessionLink)
                        }
                    )
                }
                is Failure -> {
                    AppLogger.d("Abo - Error: %s", kundenUrl.error)
                    // Only a missing network shows a dialog; every other error opens the fallback
                    // page.
                    if (kundenUrl.error == ServiceError.DeviceNoNetwork) {
                        dialogEvents.o(DialogEvent.NoInternetConnection)
                    } else {
                        navigationEvents.o(NavigationEvent.OpenAboFallback)
                    }
                }
            }
            // Reached on both the success and failure branches, so the dialog shown above is
            // always hidden on a normal run.
            loadingState.o(LoadingState.HideLoadingDialog)
        }
    }

    override fun showDatePicker() {
        preferencesRepository.setOrigin(true)
        tutorialState.o(TutorialState.ReisewunschTypDropdownTutorial)
    }

    // The permission state is refreshed only outside kiosk mode and without network.
    override fun openAppSettings(context: Context) {
        if (!isKioskMode(appModeRepository) && !isNetworkAvailable(context)) {
            locationPermissionState.o(locationPermissionHandler.currentPermissionState())
        }
    }

    override fun onBackClicked() {
        launchJob("favoritesJob", favoritesFilter) {
            val streckenFavorites = withContext(contextProvider.ioContext, FetchFavoritesCoroutine(this@HomeViewModel))

            // Route favorites come first, then local station favorites, in the order each call
            // returns them.
            val favoriteItems: MutableList<FavoriteAction> = streckenFavorites.map { rennoZo ->
                homeFavoriteUiMapper.toRennoZoItem(rennoZo)
            }.toMutableList()

            val localFavorites = withContext(contextProvider.ioContext, FetchTravelCoroutine(this@HomeViewModel))
            for (location in localFavorites) {
                locationUseCases.updateLocation(location)
            }

            // Filling locationsById here is what lets openFavoriteRoute resolve a clicked station
            // favorite; an id missing from this map makes that click do nothing.
            favoriteItems.addAll(localFavorites.map { location ->
                locationsById[location.locationId] = location
                homeFavoriteUiMapper.toFavoriteItem(location)
            })

            // When the flag is on and today falls inside the fixed window, a fixed station
            // favorite is put first in the list; it is handled separately in openFavoriteRoute by
            // its id.
            if (FeatureFlag.XMAS_EGG.isEnabled() &&
                LocalDate.now().isAfter(LocalDate.of(2021, 11, 30)) &&
                LocalDate.now().isBefore(LocalDate.of(2022, 1, 1))
            ) {
                favoriteItems.add(0, FavoriteAction.StationFavorite(LOCATION_NAME_XMAS_EGG, LOCATION_ID_XMAS_EGG))
            }
            // The add entry is always appended last, so it stays at the end however many stored
            // favorites exist, including when there are none.
            favoriteItems.add(FavoriteAction.AddFavorite)
            favorites.o(favoriteItems)
        }
    }

    override fun onNextTutorial() {
        preferencesRepository.setWidgetEnabled(true)
        tutorialState.o(TutorialState.NoTutorial)
    }

    override fun getSearchOptions(): JourneyType {
        return reisewunschRepository.state.value.journeyType
    }

    override fun showTitle(destinationName: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationNameChanged(destinationName))
    }

    override fun getJobs(): HashMap<String, Job> {
        return scope.getJobs()
    }

    // A null position posts the list for a null code instead of matching an area.
    override fun moveMapTo(coordinates: Coordinates?) {
        launchJob("updateJalnolixListWithCoordinates") {
            postNewJalnolixList(coordinates?.let { findJalnolixCode(it) })
        }
    }

    override fun deleteFavorite(item: FavoriteAction?) {
        launchJob("deleteFavoriteWithLongClick", deleteFilter) {
            withContext(contextProvider.ioContext, ResolveStartpageCoroutine(item, this@HomeViewModel))
        }
    }

    // The survey opens after the screen's delay unless stop cancels this job first.
    override fun resetSearch() {
        launchJob("surveyTimer") {
            delay(Screen.STARTSEITE.surveyDelay)
            navigationEvents.o(NavigationEvent.NavigateToSurvey(Screen.STARTSEITE, false))
        }
    }

    override fun setOrigin(originId: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.DestinationLocationIdChanged(originId))
    }

    fun getCurrentPositionName(): String {
        return reisewunschRepository.state.value.currentPositionName
    }

    fun getTargetName(): String {
        return reisewunschRepository.state.value.targetName
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun isLocationPermissionGranted(): Boolean {
        return isDefaultMode(appModeRepository) && !preferencesRepository.isWidgetEnabled()
    }

    override fun scrollToTop() {
        reisewunschRepository.dispatch(ReisewunschAction.Reset)
    }

    override fun setDestination(url: String) {
        analyticsWrapper.trackEvent(Screen.STARTSEITE_FEEDBACK, AnalyticsEvent.FEEDBACKGEBEN_CLICK)
        launchJob("sendFeedbackEventToDatalake", feedbackFilter) {
            loadingState.o(LoadingState.ShowLoadingDialog(true))

            // The feedback request runs for at least the default loading duration before its
            // result is used.
            val result = runAfterDelay(
                contextProvider.ioContext,
                LoadingDuration.DEFAULT.millis,
                SendFeedbackCoroutine(this@HomeViewModel)
            )
            // The correlation id is attached to the feedback link so the feedback can be matched
            // to this session's events.
            if (result is Success) {
                navigationEvents.o(
                    NavigationEvent.OpenUrl(
                        FeedbackUrlBuilder.build(url, correlationIdRepository.correlationId)
                    )
                )
            }
            if (result is Failure) {
                dialogEvents.o(DialogEvent.OfflineFeedbackError)
            }
            // The dialog is hidden after either result; an exception is handled by feedbackFilter,
            // which hides it too.
            loadingState.o(LoadingState.HideLoadingDialog)
        }
    }

    // The intro tutorial takes precedence; the type dropdown tutorial is only shown in default
    // mode before the widget flag has been set.
    override fun requestFocus() {
        if (!preferencesRepository.isNotificationsEnabled()) {
            tutorialState.o(TutorialState.IntroTutorial)
        } else if (isDefaultMode(appModeRepository) && !preferencesRepository.isWidgetEnabled()) {
            tutorialState.o(TutorialState.ReisewunschTypDropdownTutorial)
        } else {
            tutorialState.o(TutorialState.NoTutorial)
        }
    }

    override fun loadJalnolixCards(hasLocation: Boolean) {
        jalnolixCards.o(jalnolixCardUiMapper.buildCards(hasLocation))
    }

    override fun showTutorial() {
        setTravelType(JourneyType.EINZELFAHRT)
        navigationEvents.o(NavigationEvent.NavigateSearchStart)
    }

    override fun onStationSelected(stationId: String?) {
        reisewunschRepository.dispatch(ReisewunschAction.StartLocationIdChanged(stationId))
    }

    fun postNewJalnolixList(code: String?) {
        launchJob("postNewJalnolixList") {
            withContext(contextProvider.defaultContext) {
                jalnolixCards.o(jalnolixCardUiMapper.map(code))
            }
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(
            Screen.STARTSEITE,
            analyticsMapper.pageParams(reisewunschRepository.state.value.journeyType)
        )

        // A pending sync reloads the stored journey state before anything below reads it, such as
        // the screen tracking above and the travel directions.
        if (preferencesRepository.hasPendingSync()) {
            AppLogger.d("Reload ReisewunschState")
            reisewunschRepository.reload()
            preferencesRepository.setAnalyticsOptOut(false)
        }

        // Events are sent on the very first start and again whenever the correlation id has
        // expired and been rotated; other restarts skip the send.
        if (monitoringUseCases.rotateIfExpired() || !started) {
            sendDatalakeEvents()
        }
        // Set after the check above so that only the first call counts as not started.
        started = true

        crashlyticsWrapper.log(monitoringUseCases.getCorrelationId())

        // The order below matters only in that Cleared is dispatched before updateTravelDirections
        // reads the journey state.
        effects.o(true)
        reisewunschRepository.dispatch(ReisewunschAction.Cleared)
        observeNewsCards()
        refreshHomeCards()
        observeDallalio()
        updateTravelDirections()
        checkTortaTraToNotify()
        setMapVisible(false)
        syncKundenBridebex()
        syncPelteLin()
        syncKundenInfo()
        updateStartupState()
    }

    // Only the survey timer is cancelled; other jobs keep running.
    override fun stop() {
        val job = getJob("surveyTimer")
        job?.cancel()
    }

    override fun updateFavorite(
        item: FavoriteAction,
        hasLocationPermission: Boolean,
        isLocationRequired: Boolean,
        useCurrentPosition: Boolean
    ) {
        // A station favorite that needs location without permission asks for it before anything
        // else, so it is never opened without permission.
        val isStationFavorite = item is FavoriteAction.StationFavorite
        if (isStationFavorite && !hasLocationPermission && isLocationRequired) {
            navigationEvents.o(NavigationEvent.RequestLocationPermission(item as FavoriteAction.StationFavorite))
        } else if (item is FavoriteAction.AddFavorite) {
            navigationEvents.o(NavigationEvent.ShowCyretraHinweis)
        } else if (isStationFavorite) {
            openFavoriteRoute(item as FavoriteAction.StationFavorite, useCurrentPosition)
        } else if (item is FavoriteAction.RouteFavorite) {
            openRennoZo(item)
        }
    }

    override fun onFavoriteOptionSelected(option: String?) {
        val selectedFavorite = selectedItem
            ?: throw IllegalStateException("Last selected Favorite id has to be set")
        // Unknown or null option keys are ignored.
        if (option == OPTIONS_KEY_EDIT_FAVORIT) {
            if (selectedFavorite is FavoriteAction.StationFavorite) {
                navigationEvents.o(
                    NavigationEvent.NavigateToEditLocationFavorite(
                        selectedFavorite.id
                    )
                )
            } else if (selectedFavorite is FavoriteAction.RouteFavorite) {
                navigationEvents.o(
                    NavigationEvent.NavigateToEditRennoZo(
                        selectedFavorite.localStreckenId
                    )
                )
            }
        } else if (option == OPTIONS_KEY_DELETE_FAVORIT) {
            if (selectedFavorite is FavoriteAction.StationFavorite) {
                dialogEvents.o(
                    DialogEvent.ShowDeleteFavoriteDialog(
                        selectedFavorite
                    )
                )
            } else if (selectedFavorite is FavoriteAction.RouteFavorite) {
                dialogEvents.o(
                    DialogEvent.ShowDeleteFavoriteDialog(
                        selectedFavorite
                    )
                )
            }
        }
    }

    override fun onJalnolixClicked(jalnolixId: String) {
        analyticsWrapper.trackEvent(
            Screen.GPS_JALNOLIX_STARTSEITE,
            AnalyticsEvent.JALNOLIX,
            mapOf("isFavorite" to "nein")
        )
        navigationEvents.o(NavigationEvent.NavigateToJalnolix(jalnolixId))
    }

    override fun setMapVisible(mapVisible: Boolean) {
        launchJob(
            "checkNotificationPermission",
            NotificationPermissionExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            withContext(contextProvider.ioContext, SetNotificationFlagCoroutine(this@HomeViewModel, mapVisible))
        }
    }

    // Selecting the current type again neither dispatches nor tracks the screen a second time.
    override fun setTravelType(travelType: JourneyType) {
        if (travelType == reisewunschRepository.state.value.journeyType) return
        reisewunschRepository.dispatch(ReisewunschAction.ReisewunschTypChanged(travelType))
        analyticsWrapper.trackScreen(
            Screen.STARTSEITE,
            analyticsMapper.pageParams(travelType)
        )
    }

    private suspend fun lastLocationLoader(fallbackLocation: Coordinates?) {
        // An explicit fallback location takes precedence. The last known coordinates are read only
        // when it is null, and the stored Jalnolix is used only when neither exists.
        val jalnolixCode = if (fallbackLocation != null) {
            findJalnolixCode(fallbackLocation)
        } else {
            // The coordinate lookup runs on the background context. The rest of the loader stays
            // on the caller's context.
            val lastUserCoordinates = withContext(contextProvider.backgroundContext()) {
                locationUseCases.getLastUserCoordinates()
            }
            if (lastUserCoordinates != null) {
                AppLogger.d("[GPS] - Last Location available - Coordinates: $lastUserCoordinates")
                findJalnolixCode(lastUserCoordinates)
            } else {
                AppLogger.d("[GPS] - NO Last Location available")
                preferencesRepository.getLastSelectedJalnolix()
            }
        }
        // This runs exactly once on every path, with whatever the preference store returns when no
        // coordinates are available.
        onJalnolixLoaded(jalnolixCode)
    }

    private suspend fun aboStatusLoader() = kundeUseCases.getAboStatus()

    private suspend fun delayedAboRedirect() = Controllable.DEFAULT_INTERVAL.withMinimumDuration {
        aboRedirectLoader()
    }

    private suspend fun aboRedirectLoader() = beldalinUseCases.beginPurchaseOfBeldalin(
        aboInfo = AboInfoFactory.createAboInfo(clock),
        deeplinkRedirectStorno = "dbnav://dbnavigator.bahn.de/abo/cancel",
        deeplinkRedirectSuccess = "dbnav://dbnavigator.bahn.de/abo/success"
    )

    private suspend fun aboPurchaseLoader(urlString: String) = kundeUseCases.purchaseAbo(urlString)

    private suspend fun postFavoriteLoader(jalnolixCode: String) {
        connectionResults.post(jalnolixCardUiMapper.modifyJalnolixCard(jalnolixCode))
    }

    /**
     * This is an inner class so a failed URL load can hide the loading dialog and always end in
     * the Abo fallback navigation.
     */
    inner class AboUrlExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.w(exception, "Failed to load Abo Bestell URL")
            stateChanges.setValue(LoadingState.HideLoadingDialog)
            status.setValue(NavigationEvent.OpenAboFallback)
        }
    }

    /**
     * These nested handlers only log. A failure leaves the view model's state untouched.
     */
    class FavoritesExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Getting favorites failed.")
        }
    }

    class RennoZoExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Could not search connection based on strecken favorite")
        }
    }

    class CacheFillExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Filling cache failed")
        }
    }

    /**
     * The loading dialog is hidden before the error effect is posted, so a failed delete does not
     * leave the dialog open.
     */
    inner class LocationDeleteExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Fatal error while deleting location")
            stateChanges.post(LoadingState.HideLoadingDialog)
            permissionState.post(UiEffect.GenericError)
        }
    }

    /**
     * The same order applies as for a failed delete, but with the feedback-specific error effect.
     */
    inner class FeedbackExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(
                exception,
                "Fatal error while sending feedback event to datalake"
            )
            stateChanges.post(LoadingState.HideLoadingDialog)
            permissionState.post(UiEffect.FeedbackSubmissionError)
        }
    }

    class TrackingIdsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Sending tracking ids to datalake failed")
        }
    }

    inner class TeaserExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Teaser failed")
            // A failed teaser load still posts a card, built from the mapper's result for null, so
            // observers get a value instead of nothing.
            connections.post(homeCardUiMapper.map(null))
        }
    }

    inner class DallalioExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Dallalio failed")
            // Posting null here is what a Dallalio load failure produces.
            searchState.post(null)
        }
    }
}
