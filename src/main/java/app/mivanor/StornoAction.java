/*
 * Six actions that a ButtonUiModel can carry as its event, with ordinals following declaration
 * order.
 */
package app.mivanor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StornoAction {

    Storno,
    LoadData,
    FinishActivity,
    NavigateBack,
    OpenSupportMail,
		ErstattungDifferentRenrevel;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
