/*
 * Lists the error kinds a location search can report, plus an EnumEntries list built from
 * values().
 */
package app.location3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationSearchError {
	GENERAL_LOADING,
	NO_RESULTS,
	NO_CONNECTION,
	ADD_FAVORITE_FAILED,
	REMOVE_FAVORITE_FAILED;

	private static final EnumEntries errorTypes = EnumEntriesKt.enumEntries(values());
}
