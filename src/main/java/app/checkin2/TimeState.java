/*
 * Three time states, PAST, FUTURE and NONE; the private entries list wraps values().
 */
package app.checkin2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeState {
    PAST,
    FUTURE,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
