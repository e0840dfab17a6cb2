/*
 * Two booking status steps; ENTRIES caches the constants as a Kotlin EnumEntries list.
 */
package app.booking5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BookingStatusStep {
    CHECKING_BOOKING_STATUS,
    EXECUTING_BOOKING;

    private static final EnumEntries<BookingStatusStep> ENTRIES = EnumEntriesKt.enumEntries(values());
}
