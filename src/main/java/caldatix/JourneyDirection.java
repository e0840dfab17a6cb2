/*
 * Two journey directions, each carrying a fixed int code: 0 for ABFAHRT and 1 for ANKUNFT, read
 * through getValue.
 */
package caldatix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JourneyDirection {
    ABFAHRT(0),
    ANKUNFT(1);

    /**
     * Read-only list of all constants in declaration order.
     */
    private static final EnumEntries<JourneyDirection> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    JourneyDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
