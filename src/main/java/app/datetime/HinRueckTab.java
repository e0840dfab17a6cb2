/*
 * Two constants, HINFAHRT and RUECKFAHRT; entries caches them as a Kotlin EnumEntries list.
 */
package app.datetime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HinRueckTab {
    HINFAHRT,
    RUECKFAHRT;
    @NotNull
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
