/*
 * Three booking modes, with $ENTRIES built once from values().
 */
package app.login;

public enum BookingMode {
    DEFAULT,
    BUCHUNG,
    GUEST_BOOKING;

    private static final kotlin.enums.EnumEntries<BookingMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
