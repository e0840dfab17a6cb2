/*
 * Enum with two constants, plus a Kotlin entries list built once from values().
 */
package app.mivanor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StornoAuthAction {
    GetStornoOption,
    AuftragStornieren;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
