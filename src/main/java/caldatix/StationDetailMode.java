/*
 * Three display modes; entries gives a read-only list of them in declaration order.
 */
package caldatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StationDetailMode {
    BELVAVIK,
    DEFAULT,
    MAPS;

    private static final EnumEntries<StationDetailMode> entries = EnumEntriesKt.enumEntries(values());
}
