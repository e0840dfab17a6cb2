/*
 * Two legend positions, held by BeldalinLegendSpacer to choose TOP or BOTTOM.
 */
package app.beldalin.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LegendPosition {
    TOP,
    BOTTOM;

    private static final EnumEntries<LegendPosition> ALL_POSITIONS = EnumEntriesKt.enumEntries(values());
}
