package app.checkin;

import fz.EnumEntries;
import fz.EnumEntriesKt;

enum SeatUpdateResult {
    SeatsUpdated,
    SeatsNotUpdate,
    SeatStateUnknown;

    /**
     * Kotlin-style entries list, built once from values().
     */
    private static final EnumEntries<SeatUpdateResult> entries = EnumEntriesKt.enumEntries(values());
}
