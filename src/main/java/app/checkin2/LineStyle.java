/*
 * Three line styles, NONE, DOTTED and SOLID; the private entries list wraps values().
 */
package app.checkin2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LineStyle {
    NONE,
    DOTTED,
    SOLID;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
