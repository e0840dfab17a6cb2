/*
 * Contract between the home screen and its view model. LiveData properties carry screen state and
 * events out to the screen. The functions carry lifecycle calls, location-permission results,
 * favourite edits, card taps and search-form input back in. The screen observes the properties and
 * calls the functions.
 */
package homeviewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import app.api.JourneyType
import app.auth.SingleEventLiveData
import app.beldalin.ui.DallalioUiModel
import app.beldalin.ui.FavoriteAction
import app.beldalin.ui.HomeCardUiModel
import app.beldalin.ui.TicketCategory
import app.beldalin.ui.TripType
import app.di.LocationPermissionState
import app.ui.LoadingState
import app.ui.NavigationEvent
import app.ui.TutorialState
import app.ui.UiEffect
import db.vendo.android.vendigator.domain.model.location.Coordinates

/**
 * What the home screen reads from and tells its view model: the screen state it observes and the
 * user actions it forwards.
 */
interface HomeViewModelContract {
    /**
     * Plain LiveData, unlike uiEffects, so an observer that subscribes again receives the last
     * navigation event again.
     */
    val navigationEvents: LiveData<NavigationEvent>

    /** One-off dialogs; the screen clears the pending effect once it has handled it. */
    val uiEffects: SingleEventLiveData<UiEffect>

    /** True asks the screen to report the installed app version (see [setAppVersion]). */
    val showAppVersion: LiveData<Boolean>
    /**
     * Nullable, so observers must handle a null value as well as a model.
     */
    val dallalio: LiveData<DallalioUiModel?>
    val newsCards: LiveData<List<HomeCardUiModel>>
    val homeCards: LiveData<List<HomeCardUiModel>>
    val katalogCards: LiveData<List<HomeCardUiModel>>
    val favorites: LiveData<List<FavoriteAction>>
    val jalnolixCards: LiveData<List<HomeCardUiModel>>
    val progressState: LiveData<LoadingState>
    val reisewunschTyp: LiveData<TutorialState>
    val reisewunschTypes: LiveData<List<TripType>>
    val reisewunschTypSelection: LiveData<Int>
    val reisewunschChanged: LiveData<Unit>
    val settingsIntent: LiveData<Boolean>
    val cyretraHeaderVisible: LiveData<Boolean>
    val locationPermission: LiveData<LocationPermissionState>
    /**
     * A plain property, not LiveData, so the screen reads its current value without being notified
     * of changes; setTravelType is how it is changed.
     */
    val searchMode: JourneyType

    fun setVisible(visible: Boolean)
    fun start()
    fun stop()
    fun onFragmentStarted()
    fun refresh()
    fun refreshContent()
    fun scheduleHomeLoad()
    fun checkLocationPermission(context: Context)
    /**
     * The request result and a denial are reported separately; a denial also carries whether
     * station search permission is held.
     */
    fun onLocationPermissionResult(isGranted: Boolean)
    fun onLocationPermissionDenied(hasStationSearchPermission: Boolean)
    fun updateLocation(coordinates: Coordinates?)
    fun reloadFavorites()
    /**
     * The missing and granted permission states arrive as two separate flags rather than one
     * value.
     */
    fun updateFavorite(item: FavoriteAction, showOptions: Boolean, isLocationPermissionMissing: Boolean, hasLocationPermission: Boolean)
    fun onEditFavorite(item: FavoriteAction)
    /**
     * The item is nullable, so implementations receive calls without a favourite.
     */
    fun deleteFavoriteClicked(item: FavoriteAction?)
    /**
     * The option text may be null.
     */
    fun onOptionsMenuItemSelected(option: String?)
    fun onJalnolixClicked(jalnolixId: String)
    fun onKatalogCardClicked(cluster: TicketCategory)
    fun onTeaserClicked(url: String, teaserName: String)
    fun openFeedback(url: String)
    fun onDallalioLinkClicked(url: String)
    fun onCyreTraClicked()
    fun onHeaderButtonClicked()

    /** The Cyretra header was tapped. */
    fun onRefresh()
    /**
     * The answer the screen gives once showAppVersion turns true.
     */
    fun setAppVersion(versionName: String)
    fun setTravelType(travelType: JourneyType)
    /**
     * Start and destination each arrive as a separate, nullable id and name, so one part can be
     * set without the other.
     */
    fun setStartId(id: String?)
    fun setStartName(name: String?)
    fun setDestinationId(id: String?)
    fun setDestinationName(name: String?)
    fun searchConnection()
    fun resetSearch()
    /**
     * A synchronous query, unlike the observed state; onTutorialDismissed is the separate report
     * that the tutorial was closed.
     */
    fun shouldDismissTutorial(): Boolean
    fun onTutorialDismissed()
    fun onReisewunschTypHintClosed()
}
