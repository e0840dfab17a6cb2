/*
 * Two-value choice, DEFAULT or ZUSATZDATEN, held as the clickTarget of PaymentUiModel.
 */
package payment.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdditionalDataType {
    DEFAULT,
    ZUSATZDATEN;

    private static final EnumEntries<AdditionalDataType> lookup = EnumEntriesKt.enumEntries(values());
}
