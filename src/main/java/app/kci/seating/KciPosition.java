/*
 * Enumerates the two positions, Wagon and Seat, that an Error row state carries.
 */
package app.kci.seating;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KciPosition {
    Wagon,
    Seat;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
