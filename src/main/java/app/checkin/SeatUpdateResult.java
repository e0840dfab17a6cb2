/*
 * A package-private enum of three outcomes of a seat update, carrying no data.
 */
package app.checkin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SeatUpdateResult {
    SeatsUpdated,
    SeatsNotUpdate,
    SeatStateUnknown;

    private static final EnumEntries<SeatUpdateResult> entries = EnumEntriesKt.enumEntries(values());
}
