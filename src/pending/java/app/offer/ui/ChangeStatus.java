package app.offer.ui;

import fz.EnumEntries;
import fz.EnumEntriesKt;

public enum ChangeStatus {
    ADDED,
    MODIFIED,
    ADDED_OBLIGATORY,
    MODIFIED_OBLIGATORY,
    POSSIBLE,
    UNKNOWN;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.a(values());
}
