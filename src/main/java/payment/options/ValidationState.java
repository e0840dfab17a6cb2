/*
 * Validation outcomes INITIAL, INVALID and VALID, kept in declaration order in $ENTRIES.
 */
package payment.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationState {
    INITIAL,
    INVALID,
    VALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
