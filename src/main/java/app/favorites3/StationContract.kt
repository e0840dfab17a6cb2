package app.favorites3

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import app.station.StationDetailsUiModel
import db.vendo.android.vendigator.domain.model.location.Coordinates
import favorites.StationEvent
import nearbylocations.NearbyLocationsUiModel
import station.BahnhofsdetailsState
import station.StationPageState

/**
 * Page state of the station info screen.
 */
sealed class StationUiState {
    object Loading : StationUiState()

    object Error : StationUiState()

    /** The station header: name, distance to the user and product icons. */
    data class Content(val station: NearbyLocationsUiModel) : StationUiState()
}

/**
 * What the station info screen and its fragment read from and call on their view model.
 */
interface StationContract {
    /** From where the screen was opened; only the main screen shows the local transport lines. */
    val viewState: StationViewState

    val uiState: State<StationUiState>

    /** The local transport lines of the station, as on the map's station sheet. */
    val transportState: State<AbfahrtenStopsState>

    val sheetState: State<SheetState>

    /** Whether the station is a favourite; null until known. */
    val favoriteSaved: LiveData<Boolean?>

    val favoriteLoading: LiveData<Boolean>

    val navigationEvents: LiveData<StationEvent>

    fun setState(state: StationViewState)

    fun onUiModelReceived(model: StationDetailsUiModel)

    fun onUserLocation(coordinates: Coordinates)

    fun refreshNahverkehr()

    fun saveFavorite()

    fun removeFavorite()

    fun toggleFavoriteFlag()

    fun onFavoriteRemoved()

    fun openBahnhofDe(bahnhofDeUrl: String)

    fun toggleSheetState()

    fun navigateToReminder()

    // ---- read by the screen itself (app.belvavik.compose.BelvavikUiKt.belvavikScreen) ----

    /** What the screen shows as a whole, derived from [uiState]. */
    val pageState: State<StationPageState>

    /** The station block at the top of the list, derived from [uiState]. */
    val detailsState: State<BahnhofsdetailsState>

    /** The local transport lines block: folded in or out ([sheetState]) and its lines ([transportState]). */
    val nahverkehrslinienState: State<SheetState>

    val nahverkehrslinienLinks: State<AbfahrtenStopsState>

    /** Whether the departures block is unfolded. */
    val abfahrtenExpanded: State<Boolean>

    val abfahrtenAnkuenfteState: State<ViewStateAbfahrtenAnkuenfte>

    /** Retry of the whole page (pull to refresh, error pages). */
    fun loadBelvavikWithEvaNr()

    /** Retry of the lines block. */
    fun reloadNahverkehrslinien()

    /** Retry of the departures block. */
    fun reloadAbfahrten()
}

