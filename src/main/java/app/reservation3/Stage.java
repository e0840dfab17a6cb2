/*
 * Three stage values, with Kotlin enum entries built from values().
 */
package app.reservation3;

public enum Stage {
    FIRST, SECOND, THIRD;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
