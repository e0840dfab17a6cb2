/*
 * Two size categories, SMALL and LARGE, with their entries cached in declaration order.
 */
package app.beldalin.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeCategory {
    SMALL,
    LARGE;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
