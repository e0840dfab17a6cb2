package app.location3;

import db.vendo.android.vendigator.domain.model.location.Coordinates;

import u1.e1_2;

public interface LocationPickerView {

	e1_2 getMapView();

	/**
	 * Takes the origin that the picker should show as its current position.
	 */
	void setCurrentCoordinates(Coordinates origin);

	void clearLocation();

	void showMessage(String message);
}
