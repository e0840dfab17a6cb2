/*
 * Three states, INITIAL, INVALID and VALID, with ordinals 0, 1 and 2.
 */
package app.mivanor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationState {
    INITIAL,
    INVALID,
    VALID;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
