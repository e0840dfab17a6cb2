/*
 * Two-valued tab state. Each constant carries an int code (0 or 1) that AbfahrtenAnkuenfteTab
 * passes to tabRow with the tabs.
 */
package app.maps.bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AbfahrtenAnkuenfteTabState {
    ABFAHRTEN(0),
    ANKUENFTE(1);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int code;

    private AbfahrtenAnkuenfteTabState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
