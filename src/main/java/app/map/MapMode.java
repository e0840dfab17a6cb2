package app.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapMode {
    DEFAULT,
    INDOOR;

    /**
     * Cached entries list built once from values(), so no new array is created per access.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
