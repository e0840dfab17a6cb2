/*
 * Five payment error categories; ENTRIES lists them in declaration order.
 */
package payment.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentErrorType {
    BankDataInvalid,
    NoInternetConnection,
    InkonsistentError,
    FatalError,
    GenericError;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
