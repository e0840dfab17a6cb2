/*
 * Two display modes, with $ENTRIES caching the entry list built from values().
 */
package app.login;

public enum DisplayMode {
    DEFAULT,
    BUCHUNG;

    private static final kotlin.enums.EnumEntries<DisplayMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
