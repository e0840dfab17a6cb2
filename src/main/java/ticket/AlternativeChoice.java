/*
 * Two-value enumeration; the private entries field wraps values() as a Kotlin EnumEntries list.
 */
package ticket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlternativeChoice {
    ALTERNATIVE,
    BUY_TICKET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
