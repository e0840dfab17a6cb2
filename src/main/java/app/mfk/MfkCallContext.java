/*
 * Two states, FREI and VERBRAUCHT, that select which details screen analytics records.
 */
package app.mfk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MfkCallContext {
    FREI,
    VERBRAUCHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
