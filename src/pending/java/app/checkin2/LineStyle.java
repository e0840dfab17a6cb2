package app.checkin2;

import kotlinenums.EnumEntries;
import kotlinenums.EnumEntriesKt;

/**
 * The entries field holds the constants in declaration order.
 */
public enum LineStyle {
    NONE,
    DOTTED,
    SOLID;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
