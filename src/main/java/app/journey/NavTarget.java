/*
 * Lists three targets, TICKET, REISEPLAN and ABO, carried by NavigateToLorneno.
 */
package app.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavTarget {
    TICKET,
    REISEPLAN,
    ABO;

    NavTarget() {
    }

    private static final EnumEntries<NavTarget> entries = EnumEntriesKt.enumEntries(values());
}
