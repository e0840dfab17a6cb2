/*
 * Plain value holder, not an androidx ViewModel, pairing a raw item list with a show-tabs flag;
 * equals and hashCode combine both fields, comparing the lists element by element.
 */
package app.travel.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonTicketsViewModel {
    /**
     * Stored as given, not copied; changes to the caller's list show up here and alter equality.
     */
    private final List items;
    private final boolean showTabs;

    public SeasonTicketsViewModel(List items, boolean showTabs) {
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
        if (!(other instanceof SeasonTicketsViewModel)) {
            return false;
        }
        SeasonTicketsViewModel that = (SeasonTicketsViewModel) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (this.showTabs != that.showTabs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an empty list (hash 1) with showTabs true gives 31 + 1231 = 1262.
        return (this.items.hashCode() * 31) + Boolean.hashCode(this.showTabs);
    }

    public String toString() {
        return "ZeitkartenViewModel(items=" + this.items + ", showTabs=" + this.showTabs + ')';
    }
}
