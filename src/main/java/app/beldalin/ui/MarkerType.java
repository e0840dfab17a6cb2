/*
 * Two map marker kinds, STATION and LOCATION, with a Kotlin entries list.
 */
package app.beldalin.ui;

public enum MarkerType {
    STATION,
    LOCATION;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
