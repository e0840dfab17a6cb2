package payment.options;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * Validation result of an input, starting at INITIAL before any check has run.
 */
public enum ValidationState {
    INITIAL,
    INVALID,
    VALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
