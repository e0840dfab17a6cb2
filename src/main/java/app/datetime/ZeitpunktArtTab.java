/*
 * Two constants, ABFAHRT and ANKUNFT, used as the always-present active tab kind; entries caches
 * them as a Kotlin EnumEntries list.
 */
package app.datetime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZeitpunktArtTab {
    ABFAHRT,
    ANKUNFT;
    @NotNull
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
