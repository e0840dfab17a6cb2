/*
 * Lists two booking kinds, DEFAULT and BUCHUNG, with their entries kept in declaration order.
 */
package app.login;

public enum BookingType {
    DEFAULT,
    BUCHUNG;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
