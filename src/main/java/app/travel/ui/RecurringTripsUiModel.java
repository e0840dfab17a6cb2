/*
 * Immutable screen model pairing a raw list of items with a flag for showing tabs; equality and
 * hashing use both, relying on the list's own element equality.
 */
package app.travel.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringTripsUiModel {
    private final List items;
    private final boolean showTabs;

    public RecurringTripsUiModel(List items, boolean showTabs) {
        // A null items list fails here; an empty list is accepted.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.showTabs = showTabs;
    }

    public final List getItems() {
        return this.items;
    }

    public final boolean isShowTabs() {
        return this.showTabs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringTripsUiModel)) {
            return false;
        }
        RecurringTripsUiModel that = (RecurringTripsUiModel) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (this.showTabs != that.showTabs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an empty list hashes to 1 and Boolean.hashCode(false) is 1237, giving 1*31 +
        // 1237 = 1268.
        return (this.items.hashCode() * 31) + Boolean.hashCode(this.showTabs);
    }

    public String toString() {
        return "WiederholendeReisenUiModel(items=" + this.items + ", showTabs=" + this.showTabs + ')';
    }
}
