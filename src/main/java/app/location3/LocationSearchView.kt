package app.location3

import androidx.lifecycle.LiveData
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.beldalin.ui.SearchListEntry

/**
 * Contract between the location search screen and its logic, in the names the screen calls.
 */
interface LocationSearchView {
	val errorState: LiveData<ViewState>
	val searchState: LiveData<Boolean>
	val currentLocation: SingleEventLiveData2<HistoryDeleteState>
	val navigationEvents: SingleEventLiveData<NavEvent>

	/**
	 * A running search is kept unless forceSearch is set.
	 */
	fun searchLocation(searchTerm: String, forceSearch: Boolean = false)
	fun resetSearch()
	fun clearSearch()
	fun navigateBack()
	fun showItemOptions(item: SearchListEntry.Item)
	fun setMode(mode: LocationSelectionMode)
	fun hideKeyboard()
	fun addFavorite(locationId: String)
	fun removeFavorite(locationId: String)
	fun onOptionSelected(id: String?)
	fun onLocationSelected(locationId: String)
}
