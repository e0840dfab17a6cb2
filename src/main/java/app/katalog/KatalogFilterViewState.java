/*
 * Immutable value pairing a filter screen title with its list of KatalogFilterItem entries. copy
 * changes either field, and equality covers both.
 */
package app.katalog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KatalogFilterViewState {

    private final List<KatalogFilterItem> filterItems;

    private final String title;

    public KatalogFilterViewState(String title, List<KatalogFilterItem> filterItems) {
        this.title = title;
        this.filterItems = filterItems;
    }

    /**
     * Bit 1 of mask takes the title and bit 2 takes the item list from the existing state. Mask 3
     * yields an equal copy, and mask 0 uses both arguments.
     */
    public static KatalogFilterViewState copy$default(KatalogFilterViewState katalogFilterViewState, String title, List filterItems, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = katalogFilterViewState.title;
        }
        if ((mask & 2) != 0) {
            filterItems = katalogFilterViewState.filterItems;
        }
        return katalogFilterViewState.copy(title, filterItems);
    }

    public final KatalogFilterViewState copy(String title, List<KatalogFilterItem> filterItems) {
        return new KatalogFilterViewState(title, filterItems);
    }

    public final List<KatalogFilterItem> getFilterItems() {
        return this.filterItems;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KatalogFilterViewState)) {
            return false;
        }
        KatalogFilterViewState katalogFilterViewState = (KatalogFilterViewState) obj;
        if (!Intrinsics.areEqual(this.title, katalogFilterViewState.title)) {
            return false;
        }
        // List equality compares items pairwise in order, so the same items in a different order
        // make the states unequal.
        if (!Intrinsics.areEqual(this.filterItems, katalogFilterViewState.filterItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The title's hash times 31 plus the list's hash; a null title or list throws here.
        return (this.title.hashCode() * 31) + this.filterItems.hashCode();
    }

    public String toString() {
        return "KatalogFilterViewState(title=" + this.title + ", filterItems=" + this.filterItems + ")";
    }
}
