/*
 * Kinds of order number; the validator returns one of the first four for accepted input.
 */
package app.auftrag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuftragType {
    VENDO,

    BESTAND,

    NVS_OR_ABO,

    ABO_ONLY,

    MODITI,
    ;

    private static final EnumEntries<AuftragType> typeLookup = EnumEntriesKt.enumEntries(values());
}
