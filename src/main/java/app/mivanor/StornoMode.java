/*
 * Three modes, DEFAULT, PUSH and BOOKING, with ordinals 0, 1 and 2.
 */
package app.mivanor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StornoMode {
    DEFAULT,
    PUSH,
    BOOKING;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
