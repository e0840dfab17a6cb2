/*
 * Declares what the map screen observes and what it can ask for. It exposes observable map,
 * search, loading and marker state, one-shot values held in SingleEventLiveData2, and compose
 * state for the sheet's stops, tabs and camera. Its functions cover searching, camera moves,
 * markers, tabs, navigation and start and stop. As an interface it holds no state; an
 * implementation owns every value the screen reads.
 */
package app.map

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData2
import app.beldalin.ui.ItemSize
import app.beldalin.ui.LocationMarkerUiModel
import app.favorites3.AbfahrtenStopsState
import app.favorites3.SheetState
import app.maps.bottomsheet.AbfahrtenAnkuenfteTabState
import com.google.android.gms.maps.model.Marker
import db.vendo.android.vendigator.domain.model.location.Coordinates

/**
 * Contract between the map screen and its controller (the Kotlin form of [MapScreenView], whose getters
 * Kotlin properties cannot implement). LiveData members carry observable state, MutableState members the
 * compose state of the bottom sheet.
 */
interface MapScreenViewModel {
    val viewState: LiveData<MapAction>
    val pendingActions: SingleEventLiveData2<ResolveLocationError>
    val mapEvents: MutableState<AbfahrtenStopsState>
    val locationDetails: SingleEventLiveData2<SearchbarContent>
    /**
     * Pairs the marker list with one further marker that may be null, so both arrive together in a
     * single LiveData update.
     */
    val searchResults: LiveData<Pair<List<LocationMarkerUiModel>, LocationMarkerUiModel?>>
    val loadingState: LiveData<Boolean>
    val searchState: LiveData<Pair<Coordinates, Float>>
    val bottomSheetState: LiveData<LocationMarkerUiModel>
    val tabState: LiveData<StationInfoState>
    val toastEvents: MutableState<LocationDetailsState>
    val snackbarEvents: MutableState<MapLoadState>
    val navigationEvents: MutableState<ViewStateAbfahrtenAnkuenfteTabs>
    val cameraEvents: MutableState<SheetState>
    /**
     * This is the one writable member, so the screen can switch the mode by assignment rather than
     * through a function call.
     */
    var mapMode: MapMode

    /**
     * Kotlin forbids overriding functions from declaring their own defaults, so this null default
     * applies to every call made through this interface, whichever implementation runs.
     */
    fun setSearchQuery(query: String? = null)
    fun zoomToLocation(locationKey: String, zoom: Float)
    fun setZoom(zoom: Float)
    fun clearSearch()
    fun navigateBack()
    fun showCurrentPosition()
    fun showRoute(locationKey: String, locationName: String)
    fun showError(evaNr: String)
    fun hideKeyboard()
    fun setLoadingVisible(visible: Boolean)
    fun refreshMap()
    fun moveCameraTo(latitude: Double, longitude: Double, radius: Int, mapZoom: Float)
    fun dismissBottomSheet()
    fun animateCamera(latitude: Double, longitude: Double, mapZoom: Float)
    fun loadArrivals(locationId: String)
    fun resetMap()
    fun openWellaLin(locationKey: String, locationName: String)
    fun start()
    fun stop()
    fun onMarkerClicked(marker: Marker)
    fun setTitle(locationId: String)
    fun showMarkerInfo(marker: Marker, iconSize: ItemSize)
    fun showTab(tabState: AbfahrtenAnkuenfteTabState, locationId: String)
    fun setStationName(locationId: String)
    fun showDetails(bahnhofDeUrl: String, evaNr: String?)
    fun openDestination(name: String, evaNr: String?)
}
