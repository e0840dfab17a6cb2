/*
 * Two-valued enum, ENTERED or SUGGESTED, with entries cached in declaration order.
 */
package addressselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressEntryMode {
    ENTERED,
    SUGGESTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
