/*
 * Declares what a location search view offers: error and search state holders, event streams for
 * the current location and the input, searching, resetting, navigation, and favorites and
 * selection by location id. DefaultImpls supplies the default-argument entry point for
 * searchLocation.
 */
package app.location3;

import androidx.lifecycle.b0_2;

import app.auth.SingleEventLiveData;
import app.auth.SingleEventLiveData2;

import app.beldalin.ui.SearchListEntry;

public interface LocationSearchView {

	b0_2 getErrorState();

	b0_2 getSearchState();

	void searchLocation(String input, boolean isWidgetMode);

	SingleEventLiveData getCurrentLocation();

	SingleEventLiveData2 getLocationInput();

	void resetSearch();

	void clearSearch();

	void showError(String message);

	void navigateBack();

	void showTravelOption(SearchListEntry.Item item);

	void setMode(LocationSelectionMode locationSelectionMode);

	void hideKeyboard();

	void addFavorite(String locationId);

	void removeFavorite(String locationId);

	void selectLocation(String locationId);

	public static abstract class DefaultImpls  {
		// Applies the default value of isWidgetMode when its bit is set in the mask

		public static void searchLocation( LocationSearchView $this, String input, boolean isWidgetMode, int mask, Object marker) {
			// A non-null marker signals a super call with default arguments, which this path
			// rejects with UnsupportedOperationException.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchLocation");
			}

			// Bit 2 belongs to the second parameter. Mask 2 forces false whatever was passed,
			// while mask 0 keeps the caller's value.
			if ((mask & 2) != 0) isWidgetMode = false;
			$this.searchLocation(input, isWidgetMode);
		}
	}
}
