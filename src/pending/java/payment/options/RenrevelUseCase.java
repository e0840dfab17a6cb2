package payment.options;

import fz.EnumEntries;
import fz.EnumEntriesKt;

/**
 * Operation that a payment method password confirmation is started for.
 */
public enum RenrevelUseCase {
    DELETE,
    UPDATE,
    EDIT_SELBENOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
