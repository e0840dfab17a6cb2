package app.di2;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * Outcome of a location permission request.
 */
public enum PermissionResult {
    ALL_LOCATION_PERMISSIONS_DENIED,
    BAHNHOFSSUCHE_PERMISSION_DENIED,
    PERMISSION_GRANTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
