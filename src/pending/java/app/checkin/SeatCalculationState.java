package app.checkin;

import fz.EnumEntries;
import fz.EnumEntriesKt;

enum SeatCalculationState {
    Active,
    Inactive,
    Calculate;

    /**
     * Kotlin-style entries list, built once from values().
     */
    private static final EnumEntries<SeatCalculationState> entries = EnumEntriesKt.enumEntries(values());
}
