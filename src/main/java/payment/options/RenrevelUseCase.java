/*
 * Three use cases, DELETE, UPDATE and EDIT_SELBENOR, which $ENTRIES lists in declaration order.
 */
package payment.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenrevelUseCase {
    DELETE,
    UPDATE,
    EDIT_SELBENOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
