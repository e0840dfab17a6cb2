/*
 * Immutable value type grouping a lastRefresh string, an ordered list of UiModelBase rows (such as
 * LornenoUiModel or ReiseketteUiModel entries) and two optional sections, a SeasonTicketsViewModel
 * and a RecurringTripsUiModel. equals, hashCode and toString cover all four fields in the same
 * order, so two instances built from equal inputs compare equal.
 */
package app.travel.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KundenwuenscheUiModel {

    private final String lastRefresh;

    /**
     * Compared and hashed through List.equals and List.hashCode, so row order matters and each
     * row's own equals decides; the list is stored as passed, so later changes the caller makes to
     * it show through getItems, equals and hashCode.
     */
    private final List<UiModelBase> items;

    private final SeasonTicketsViewModel streckenzeitkarten;

    private final RecurringTripsUiModel wiederholendeReisen;


    /**
     * Only lastRefresh and items are checked and throw on null; either section may be null.
     */
    public KundenwuenscheUiModel(String lastRefresh, List<UiModelBase> items, SeasonTicketsViewModel streckenzeitkarten, RecurringTripsUiModel wiederholendeReisen) {
        Intrinsics.checkNotNullParameter(lastRefresh, "lastRefresh");
        Intrinsics.checkNotNullParameter(items, "items");
        this.lastRefresh = lastRefresh;
        this.items = items;
        this.streckenzeitkarten = streckenzeitkarten;
        this.wiederholendeReisen = wiederholendeReisen;
    }

    public final String getLastRefresh() {
        return this.lastRefresh;
    }

    public final List<UiModelBase> getItems() {
        return this.items;
    }

    public final SeasonTicketsViewModel getStreckenzeitkarten() {
        return this.streckenzeitkarten;
    }

    public final RecurringTripsUiModel getWiederholendeReisen() {
        return this.wiederholendeReisen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KundenwuenscheUiModel)) return false;
        KundenwuenscheUiModel it = (KundenwuenscheUiModel) o;
        if (!Intrinsics.areEqual(this.lastRefresh, it.lastRefresh)) return false;
        if (!Intrinsics.areEqual(this.items, it.items)) return false;
        if (!Intrinsics.areEqual(this.streckenzeitkarten, it.streckenzeitkarten)) return false;
        if (!Intrinsics.areEqual(this.wiederholendeReisen, it.wiederholendeReisen)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int iResult = this.lastRefresh.hashCode();

        iResult = iResult * 31 + this.items.hashCode();

        SeasonTicketsViewModel secondArgument = this.streckenzeitkarten;
        // A missing section contributes 0, the same as a section whose hashCode is 0, while equals
        // still tells the two apart.
        int secondHash = (secondArgument == null ? 0 : secondArgument.hashCode());

        iResult = (iResult * 31 + secondHash) * 31;

        RecurringTripsUiModel thirdArgument = this.wiederholendeReisen;
        int thirdHash = (thirdArgument != null ? thirdArgument.hashCode() : 0);

        return iResult + thirdHash;
    }

    @Override
    public String toString() {
        return "KundenwuenscheUiModel(lastRefresh=" + this.lastRefresh + ", items=" + this.items + ", streckenzeitkarten=" + this.streckenzeitkarten + ", wiederholendeReisen=" + this.wiederholendeReisen + ")";
    }
}
