/*
 * Immutable traveler entry for one direction: a title, the main traveler's title and name, a list
 * of other travelers, a required flag, an int named bookingParamHash and optional traveler info.
 * Every field takes part in equals and hashCode, and the list is compared by its own element-wise,
 * order-sensitive equals.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TravelerEntryUiModel {
    /**
     * Stored and compared as a plain int; it is not derived from the other fields here.
     */
    private final int bookingParamHash;

    private final String mainTravelerName;

    private final String mainTravelerTitle;

    /**
     * Raw list; getOtherTravelers presents it as List<Traveler> without checking its elements.
     */
    private final List otherTravelers;
    private final boolean required;

    private final String title;

    private final String travelerInfo;

    public TravelerEntryUiModel(String title, String mainTravelerTitle, String mainTravelerName, List otherTravelers, boolean required, int buchungsParamHash, String travelerInfo) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mainTravelerTitle, "mainTravelerTitle");
        Intrinsics.checkNotNullParameter(mainTravelerName, "mainTravelerName");
        // Every reference parameter except travelerInfo is checked, so travelerInfo is the only
        // nullable field.
        Intrinsics.checkNotNullParameter(otherTravelers, "otherTravelers");
        this.title = title;
        this.mainTravelerTitle = mainTravelerTitle;
        this.mainTravelerName = mainTravelerName;
        this.otherTravelers = otherTravelers;
        this.required = required;
        this.bookingParamHash = buchungsParamHash;
        this.travelerInfo = travelerInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelerEntryUiModel)) {
            return false;
        }
        TravelerEntryUiModel travelerEntryUiModel = (TravelerEntryUiModel) other;
        // Two entries that hold the same travelers in a different order are unequal, because List
        // equality is order-sensitive.
        return Intrinsics.areEqual(this.title, travelerEntryUiModel.title) && Intrinsics.areEqual(this.mainTravelerTitle, travelerEntryUiModel.mainTravelerTitle) && Intrinsics.areEqual(this.mainTravelerName, travelerEntryUiModel.mainTravelerName) && Intrinsics.areEqual(this.otherTravelers, travelerEntryUiModel.otherTravelers) && this.required == travelerEntryUiModel.required && this.bookingParamHash == travelerEntryUiModel.bookingParamHash && Intrinsics.areEqual(this.travelerInfo, travelerEntryUiModel.travelerInfo);
    }

    public final int getBookingParamHash() {
        return this.bookingParamHash;
    }

    public final String getMainTravelerName() {
        return this.mainTravelerName;
    }

    public final String getMainTravelerTitle() {
        return this.mainTravelerTitle;
    }

    public final List<Traveler> getOtherTravelers() {
        return this.otherTravelers;
    }

    public final boolean getRequired() {
        return this.required;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTravelerInfo() {
        return this.travelerInfo;
    }

    @Override
    public int hashCode() {
        // Chains seven fields with factor 31 in declaration order; travelerInfo comes last and is
        // not followed by another multiply.
        int hashCode = ((((((((((this.title.hashCode() * 31) + this.mainTravelerTitle.hashCode()) * 31) + this.mainTravelerName.hashCode()) * 31) + this.otherTravelers.hashCode()) * 31) + Boolean.hashCode(this.required)) * 31) + Integer.hashCode(this.bookingParamHash)) * 31;
        String travelerInfo = this.travelerInfo;
        // Example: with travelerInfo null, the result is the hash of the other six fields times
        // 31.
        return hashCode + (travelerInfo == null ? 0 : travelerInfo.hashCode());
    }

    @Override
    public String toString() {
        // The labels here differ from the class name.
        return "ReisendenErfassungUiModel(title=" + this.title + ", mainTravelerTitle=" + this.mainTravelerTitle + ", mainTravelerName=" + this.mainTravelerName + ", otherTravelers=" + this.otherTravelers + ", required=" + this.required + ", buchungsParamHash=" + this.bookingParamHash + ", travelerInfo=" + this.travelerInfo + ")";
    }
}
