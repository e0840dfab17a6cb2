/*
 * Enumerates two contingent kinds and keeps a cached entries list built from values().
 */
package app.ticketui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContingentType {
    GALROLIO,
    BAHN_BONUS;

    private static final EnumEntries<ContingentType> entries = EnumEntriesKt.enumEntries(values());
}
