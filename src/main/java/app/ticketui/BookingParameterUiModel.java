/*
 * Immutable pair of the card text entry list and the round-trip traveler entry, compared and
 * hashed by content. Both parts are required at construction, and the list is stored as passed, so
 * changes its owner makes to it show through getCardEntries.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookingParameterUiModel {

    private final List cardEntries;

    private final TravelerEntryRoundTripUiModel travelerRoundTripEntry;

    public BookingParameterUiModel(List kartenErfassungen, TravelerEntryRoundTripUiModel reisendenErfassungHinUndRueckfahrt) {
        Intrinsics.checkNotNullParameter(kartenErfassungen, "kartenErfassungen");
        Intrinsics.checkNotNullParameter(reisendenErfassungHinUndRueckfahrt, "reisendenErfassungHinUndRueckfahrt");
        this.cardEntries = kartenErfassungen;
        this.travelerRoundTripEntry = reisendenErfassungHinUndRueckfahrt;
    }

    public final List<CardTextEntryUiModel> getCardEntries() {
        return this.cardEntries;
    }

    public final TravelerEntryRoundTripUiModel getTravelerRoundTripEntry() {
        return this.travelerRoundTripEntry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingParameterUiModel)) {
            return false;
        }
        BookingParameterUiModel bookingParameterUiModel = (BookingParameterUiModel) other;
        // Delegates to the list's equals and the entry's equals, so two models are equal when they
        // hold equal card entries in the same order and equal traveler entries.
        return Intrinsics.areEqual(this.cardEntries, bookingParameterUiModel.cardEntries) && Intrinsics.areEqual(this.travelerRoundTripEntry, bookingParameterUiModel.travelerRoundTripEntry);
    }

    @Override
    public int hashCode() {
        return (this.cardEntries.hashCode() * 31) + this.travelerRoundTripEntry.hashCode();
    }

    @Override
    public String toString() {
        // The text uses labels that differ from the field names, which matters to anything that
        // matches on this output.
        return "BuchungsParameterUiModel(kartenErfassungen=" + this.cardEntries + ", reisendenErfassungHinUndRueckfahrt=" + this.travelerRoundTripEntry + ")";
    }
}
