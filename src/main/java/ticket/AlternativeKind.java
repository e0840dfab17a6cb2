/*
 * Two-value enumeration used as the alternativenSuche setting of TripDetailsOptions; entries wraps
 * values().
 */
package ticket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlternativeKind {
    SEARCH_ALTERNATIVE,
    OTHER_ALTERNATIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
