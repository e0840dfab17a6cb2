/*
 * Three steps, ConfirmPassword, BackToRenrevelList and Finish, which $ENTRIES keeps in declaration
 * order.
 */
package payment.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PasswordConfirmStep {
    ConfirmPassword,
    BackToRenrevelList,
    Finish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
