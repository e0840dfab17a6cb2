/*
 * Enumerates the two kinds of status indicator, a spinner and a check mark, that StatusIndicator
 * uses.
 */
package app.sendmessage;

public enum IndicatorType {
    SPINNER, CHECK;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
