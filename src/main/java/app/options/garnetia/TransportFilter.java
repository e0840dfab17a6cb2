/*
 * Three filter constants, ALL, REGIO and FERN; entries wraps values() once as a list.
 */
package app.options.garnetia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransportFilter {
    ALL,
    REGIO,
    FERN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
