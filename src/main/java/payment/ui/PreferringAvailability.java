/*
 * Three-valued availability of the prefer option, held by DirectDebitUiModel: AVAILABLE,
 * NOT_AVAILABLE or ZFKK_HINT.
 */
package payment.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreferringAvailability
{
    AVAILABLE,
    NOT_AVAILABLE,
    ZFKK_HINT;

    private static final EnumEntries<PreferringAvailability> lookup = EnumEntriesKt.enumEntries(values());
}
