/*
 * Names seven server environments as enum constants; the entries field keeps them in declaration
 * order.
 */
package app.support2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerEnvironment {

    INTEGRATION,
    PRESENTATION,
    LUP,
    ABNAHME,
    ABNAHME_NONBKU,
    ABNAHME_INTERNET,
    PROD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
