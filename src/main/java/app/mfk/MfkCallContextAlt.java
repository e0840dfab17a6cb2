/*
 * Two states, FREI and VERBRAUCHT, passed to onBalanceStateChanged in MfkScreenActions.
 */
package app.mfk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MfkCallContextAlt {
    FREI,
    VERBRAUCHT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
