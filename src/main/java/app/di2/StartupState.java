/*
 * Outcome of checkStartupState; ALL_CLEAR is the only value for which no blocking screen was
 * opened.
 */
package app.di2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartupState {
    APP_LOCKED,
    TERMS_OF_USE_NOT_ACCEPTED,
    ALL_CLEAR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
