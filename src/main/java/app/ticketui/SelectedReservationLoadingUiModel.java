/*
 * Immutable value with a count, a price label id and a required price string, compared and hashed
 * by all three fields.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedReservationLoadingUiModel {
    private final int count;

    private final String price;
    private final int priceLabelId;

    public SelectedReservationLoadingUiModel(int count, int preisLabelId, String preis) {
        // Only the price string is checked; count and priceLabelId accept any int, including
        // negatives.
        Intrinsics.checkNotNullParameter(preis, "preis");
        this.count = count;
        this.priceLabelId = preisLabelId;
        this.price = preis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedReservationLoadingUiModel)) {
            return false;
        }
        SelectedReservationLoadingUiModel selectedReservationLoadingUiModel = (SelectedReservationLoadingUiModel) other;
        return this.count == selectedReservationLoadingUiModel.count && this.priceLabelId == selectedReservationLoadingUiModel.priceLabelId && Intrinsics.areEqual(this.price, selectedReservationLoadingUiModel.price);
    }

    public final int getCount() {
        return this.count;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getPriceLabelId() {
        return this.priceLabelId;
    }

    @Override
    public int hashCode() {
        // Example: count 2 and priceLabelId 7 give ((2*31)+7)*31 = 2139, and the price string's
        // hash is added to that.
        return (((Integer.hashCode(this.count) * 31) + Integer.hashCode(this.priceLabelId)) * 31) + this.price.hashCode();
    }

    @Override
    public String toString() {
        // The labels here differ from the class name.
        return "GewaehlteElvenorLoadingUiModel(count=" + this.count + ", preisLabelId=" + this.priceLabelId + ", preis=" + this.price + ")";
    }
}
