/*
 * Immutable view model for a travel period: an optional startDate, required zeitraum and
 * zeitraumContentDesc strings, and an int zeitraumIcon. Equality and the hash cover all four
 * fields.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TravelPeriodViewModel {
    /**
     * May hold null; no getter exposes it, yet it still decides equality.
     */
    private final String startDate;

    public final String getZeitraum() {
        return this.zeitraum;
    }

    private final String zeitraum;

    public final String getZeitraumContentDesc() {
        return this.zeitraumContentDesc;
    }

    private final String zeitraumContentDesc;

    public final int getZeitraumIcon() {
        return this.zeitraumIcon;
    }

    private final int zeitraumIcon;

    public TravelPeriodViewModel(String startDate, String zeitraum, String zeitraumContentDesc, int zeitraumIcon) {
        // startDate is left unchecked, unlike the two zeitraum strings.
        Intrinsics.checkNotNullParameter(zeitraum, "zeitraum");
        Intrinsics.checkNotNullParameter(zeitraumContentDesc, "zeitraumContentDesc");
        this.startDate = startDate;
        this.zeitraum = zeitraum;
        this.zeitraumContentDesc = zeitraumContentDesc;
        this.zeitraumIcon = zeitraumIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TravelPeriodViewModel)) return false;

        var other1 = (TravelPeriodViewModel) other;
        // Two null startDates count as equal; a null and a set date do not.
        if (!Intrinsics.areEqual(startDate, other1.startDate)) return false;
        if (!Intrinsics.areEqual(zeitraum, other1.zeitraum)) return false;
        if (!Intrinsics.areEqual(zeitraumContentDesc, other1.zeitraumContentDesc)) return false;
        return zeitraumIcon == other1.zeitraumIcon;
    }

    @Override
    public int hashCode() {
        // A null startDate contributes 0 before the first multiply by 31, so the hash then depends
        // only on the other three fields.
        int result = (startDate == null ? 0 : startDate.hashCode()) * 31;
        result = (result + zeitraum.hashCode()) * 31;
        result = (result + zeitraumContentDesc.hashCode()) * 31;
        result = result + Integer.hashCode(zeitraumIcon);
        return result;
    }

    @Override
    public String toString() {
        return "ReiseZeitraumViewModel(startDate=" + startDate + ", zeitraum=" + zeitraum + ", zeitraumContentDesc=" + zeitraumContentDesc + ", zeitraumIcon=" + zeitraumIcon + ")";
    }
}
