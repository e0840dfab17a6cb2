/*
 * Three-value size choice: SMALL, BIG or NONE.
 */
package app.beldalin.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ItemSize {
    SMALL,
    BIG,
    NONE;

    /**
     * Constants kept in declaration order.
     */
    private static final EnumEntries<ItemSize> ALL_SIZES = EnumEntriesKt.enumEntries(values());
}
