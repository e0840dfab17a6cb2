package app.location3;

import fz.a_2;
import fz.b_2;

public enum LocationSelectionMode {
	START_ONLY,
	DESTINATION_ONLY,
	START_BEFORE_DESTINATION_WIDGET,
	DESTINATION_ONLY_WIDGET,
	VIA,
	FAVORITE_ADD_DESTINATION,
	FAVORITE,
	STATION,
	MAPS_LOCATION;

	/**
	 * Built once from values(); reordering the constants changes its order.
	 */
	private static final a_2 modes = b_2.a(values());
}
