/*
 * Immutable details of one trip: a list of traveler names, an optional title, a required booking
 * person and an optional traveler string, compared and hashed by all four.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetailsUiModel {

    private final String bookingPerson;

    private final List travelerNames;

    private final String title;

    /**
     * Nullable, like title; both hash as 0 when null.
     */
    private final String traveler;

    public TripDetailsUiModel(List reisendenNamen, String title, String buchender, String reisender) {
        Intrinsics.checkNotNullParameter(reisendenNamen, "reisendenNamen");
        // Only the names list and the booking person are checked, so title and traveler may be
        // null.
        Intrinsics.checkNotNullParameter(buchender, "buchender");
        this.travelerNames = reisendenNamen;
        this.title = title;
        this.bookingPerson = buchender;
        this.traveler = reisender;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripDetailsUiModel)) {
            return false;
        }
        TripDetailsUiModel tripDetailsUiModel = (TripDetailsUiModel) other;
        return Intrinsics.areEqual(this.travelerNames, tripDetailsUiModel.travelerNames) && Intrinsics.areEqual(this.title, tripDetailsUiModel.title) && Intrinsics.areEqual(this.bookingPerson, tripDetailsUiModel.bookingPerson) && Intrinsics.areEqual(this.traveler, tripDetailsUiModel.traveler);
    }

    public final String getBookingPerson() {
        return this.bookingPerson;
    }

    /**
     * The element type String is declared here; the field itself is a raw List.
     */
    public final List<String> getTravelerNames() {
        return this.travelerNames;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTraveler() {
        return this.traveler;
    }

    @Override
    public int hashCode() {
        int hashCode = this.travelerNames.hashCode() * 31;
        String title = this.title;
        // Example: a null title adds 0 to the names hash times 31; that sum is multiplied by 31,
        // bookingPerson is added, and the result is multiplied by 31 again before traveler is
        // added.
        int hashCode2 = (((hashCode + (title == null ? 0 : title.hashCode())) * 31) + this.bookingPerson.hashCode()) * 31;
        String traveler = this.traveler;
        return hashCode2 + (traveler != null ? traveler.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels here differ from the class and field names.
        return "WelvovelDetailsFahrtUiModel(reisendenNamen=" + this.travelerNames + ", title=" + this.title + ", buchender=" + this.bookingPerson + ", reisender=" + this.traveler + ")";
    }
}
