/*
 * Lists two booking kinds and caches their entries from values() once.
 */
package app.welvovel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingType {
    TICKET,
    RESERVATION;
    private static final EnumEntries<BookingType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
