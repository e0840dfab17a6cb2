/*
 * A package-private enum of three seat calculation states that carry no data.
 */
package app.checkin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SeatCalculationState {
    Active,
    Inactive,
    Calculate;

    private static final EnumEntries<SeatCalculationState> entries = EnumEntriesKt.enumEntries(values());
}
