/*
 * Six fixed change states; ENTRIES holds them in declaration order as a Kotlin EnumEntries list.
 */
package app.offer.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeStatus {
    ADDED,
    MODIFIED,
    ADDED_OBLIGATORY,
    MODIFIED_OBLIGATORY,
    POSSIBLE,
    UNKNOWN;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
