/*
 * Three permission outcomes; $ENTRIES lists them in declaration order for Kotlin's entries access.
 */
package app.di2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionResult {
    ALL_LOCATION_PERMISSIONS_DENIED,
    BAHNHOFSSUCHE_PERMISSION_DENIED,
    PERMISSION_GRANTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
