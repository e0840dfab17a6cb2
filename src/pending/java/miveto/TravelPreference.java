package miveto;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * Travel preference that sets the alternative search context.
 */
public enum TravelPreference {

    LORNENO,

    FREIE_REISE;
    /**
     * Cached entry list built once from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());
}
