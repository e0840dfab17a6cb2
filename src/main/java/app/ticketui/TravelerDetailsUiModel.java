/*
 * Immutable screen value for traveler details: a list of detail rows, a required outbound
 * TripDetailsUiModel, an optional return one and a flag for showing tabs. Equality and hashing
 * take in all four, and they rely on the nested trip models for those models' own fields.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerDetailsUiModel {

    private final List detailsList;

    private final TripDetailsUiModel outboundTrip;

    /**
     * Nullable; it is the only reference field that the constructor does not check.
     */
    private final TripDetailsUiModel returnTrip;
    /**
     * Stored independently of returnTrip; the constructor does not tie showTabs to whether a
     * return trip is present.
     */
    private final boolean showTabs;

    public TravelerDetailsUiModel(List detailsList, TripDetailsUiModel hinfahrt, TripDetailsUiModel returnTrip, boolean showTabs) {
        Intrinsics.checkNotNullParameter(detailsList, "detailsList");
        Intrinsics.checkNotNullParameter(hinfahrt, "hinfahrt");
        this.detailsList = detailsList;
        this.outboundTrip = hinfahrt;
        this.returnTrip = returnTrip;
        this.showTabs = showTabs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerDetailsUiModel)) {
            return false;
        }
        TravelerDetailsUiModel travelerDetailsUiModel = (TravelerDetailsUiModel) other;
        // The outbound and return trips compare through TripDetailsUiModel.equals, which checks
        // names, title, booking person and traveler.
        return Intrinsics.areEqual(this.detailsList, travelerDetailsUiModel.detailsList) && Intrinsics.areEqual(this.outboundTrip, travelerDetailsUiModel.outboundTrip) && Intrinsics.areEqual(this.returnTrip, travelerDetailsUiModel.returnTrip) && this.showTabs == travelerDetailsUiModel.showTabs;
    }

    public final List getDetailsList() {
        return this.detailsList;
    }

    public final TripDetailsUiModel getOutboundTrip() {
        return this.outboundTrip;
    }

    public final TripDetailsUiModel getReturnTrip() {
        return this.returnTrip;
    }

    public final boolean getShowTabs() {
        return this.showTabs;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.detailsList.hashCode() * 31) + this.outboundTrip.hashCode()) * 31;
        TripDetailsUiModel tripDetailsUiModel = this.returnTrip;
        // A null returnTrip adds 0 before the final multiply by 31 and the showTabs term.
        return ((hashCode + (tripDetailsUiModel == null ? 0 : tripDetailsUiModel.hashCode())) * 31) + Boolean.hashCode(this.showTabs);
    }

    @Override
    public String toString() {
        return "WelvovelDetailsUiModel(detailsList=" + this.detailsList + ", hinfahrt=" + this.outboundTrip + ", rueckfahrt=" + this.returnTrip + ", showTabs=" + this.showTabs + ")";
    }
}
