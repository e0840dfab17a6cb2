/*
 * Names the two states a catalog offer can be in: SELECTABLE or SELECTED.
 */
package app.katalog3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KatalogAngebotState {
    SELECTABLE,
    SELECTED;

    private static final EnumEntries<KatalogAngebotState> entries = EnumEntriesKt.enumEntries(values());
}
