/*
 * Declares what a picker view offers: mutable map-view state, setting or clearing coordinates, and
 * showing messages.
 */
package app.location3;

import db.vendo.android.vendigator.domain.model.location.Coordinates;

import androidx.compose.runtime.MutableState;

public interface LocationPickerView {

	MutableState getMapView();

	void setCurrentCoordinates(Coordinates origin);

	void clearLocation();

	void showMessage(String message);
}
