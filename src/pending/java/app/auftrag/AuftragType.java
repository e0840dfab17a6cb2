package app.auftrag;

import enums.EnumEntries;
import enums.EnumEntriesKt;

public enum AuftragType {
    VENDO,

    BESTAND,

    NVS_OR_ABO,

    ABO_ONLY,

    MODITI,
    ;

    private static final EnumEntries<AuftragType> typeLookup = EnumEntriesKt.enumEntries(values());
}
