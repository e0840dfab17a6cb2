/*
 * Lists the call contexts that submit passes, with the tab and current selection, to the
 * view-model factory.
 */
package app.timeselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CallContext2 {
    DEFAULT,
    HINRUECK,
    BAHNHOFTAFEL,
    RUECK;

    private static final EnumEntries<CallContext2> lookup = EnumEntriesKt.enumEntries(CallContext2.values());
}
