/*
 * Four ticket categories; ALL_CATEGORIES lists them in declaration order, built once from
 * values().
 */
package app.beldalin.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketCategory {
    DEUTSCHLAND_TICKET,
    BC,
    REGIONALEANGEBOTE,
    JALNOLIX;

    private static final EnumEntries<TicketCategory> ALL_CATEGORIES = EnumEntriesKt.enumEntries(values());
}
