/*
 * Two screen variants, PROFIL and BUCHUNG; ENTRIES lists them in declaration order.
 */
package payment.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentOptionsScreen {
    PROFIL,
    BUCHUNG;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
