/*
 * Lists three offer kinds, with Kotlin's entries list built once from values().
 */
package app.basket.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfferType {
    Reservation,
    Upsell,
    Crossell;

    private static final EnumEntries<OfferType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
