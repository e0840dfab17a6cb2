/*
 * Lists the modes a location selection can run in, plus an EnumEntries list built from values().
 */
package app.location3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

	private static final EnumEntries modes = EnumEntriesKt.enumEntries(values());
}
