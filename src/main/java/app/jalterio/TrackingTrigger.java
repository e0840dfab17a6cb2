/*
 * Defines five tracking trigger constants and keeps their entries built from values().
 */
package app.jalterio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingTrigger {

    AUTO,
    ENTERING,
    PUSH,
    MANUAL,
    OPENING;

    private static final EnumEntries valueLookup = EnumEntriesKt.enumEntries(values());
}
