/*
 * Two-constant enum; ENTRIES wraps values() once when the class initializes.
 */
package miveto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TravelPreference {

    LORNENO,

    FREIE_REISE;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
