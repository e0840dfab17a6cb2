/*
 * Eight exit constants, several sharing names with CancelBuchungBehaviour; ENTRIES caches them as
 * a Kotlin EnumEntries list.
 */
package app.booking5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeldeRenExit {
    CANCEL_BUCHUNG,
    BACK_TO_ANGEBOTE,
    FINISH_WELDEREN,
    TO_REISEN,
    BACK_TO_VERBINDUNGSUEBERSICHT,
    BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD,
    TO_PROFIL_LOADING_BC,
    BACK_TO_REISEWUNSCH;

    private static final EnumEntries<WeldeRenExit> ENTRIES = EnumEntriesKt.enumEntries(values());
}
