/*
 * Nine constants, carried by ShowRefreshForGeschaeftskundenRequiredDialog, naming finish, navigate
 * and back-with-reload targets; ENTRIES caches them as an EnumEntries list.
 */
package app.booking5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CancelBuchungBehaviour {
    FINISH_DEEPLINK_EXIT,
    FINISH_WELDEREN,
    BACK_TO_VERBINDUNGSUEBERSICHT,
    BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD,
    TO_REISEN,
    TO_PROFIL_LOADING_BC,
    BACK_TO_BAHNCARDUEBERSICHT_WITH_RELOAD,
    BACK_TO_REGIONALEANGEBOTE_UEBERSICHT_WITH_RELOAD,
    BACK_TO_VERBUNDSHOP_UEBERSICHT_WITH_RELOAD;

    private static final EnumEntries<CancelBuchungBehaviour> ENTRIES = EnumEntriesKt.enumEntries(values());
}
