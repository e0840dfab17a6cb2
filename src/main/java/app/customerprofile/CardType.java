/*
 * Two constants used as the cardType of a LocalCreditCard; entries holds them in declaration
 * order.
 */
package app.customerprofile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CardType {

    KREDITKARTE,
    REISESTELLENKARTE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
