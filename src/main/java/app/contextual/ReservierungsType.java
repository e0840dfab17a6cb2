/*
 * Two constants, SITZPLATZ and STELLPLATZ, with their entries cached once in declaration order.
 */
package app.contextual;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReservierungsType {
    SITZPLATZ,
    STELLPLATZ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
