package app.kci.seating;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * The two places a row error can point to, used by Error.
 */
public enum KciPosition {
    Wagon,
    Seat;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
