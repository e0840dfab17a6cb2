/*
 * Lists the four trip states, of which ReiseStatusChecks tests DISABLED, ACTIVE and PAUSED.
 */
package ticket;

public enum TripStatus {
    DISABLED,
    ACTIVE,
    PAUSED,
    INACTIVE;

    // Kotlin enum entries backing field.
    private static final kotlin.enums.EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
