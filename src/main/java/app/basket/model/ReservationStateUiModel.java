/*
 * Immutable holder for one reservation option's display state, read by
 * ItemMappingKt.toReservationItem for its state, icon, title, price info, notes, auslastungsText,
 * partialOnly and reservierungsAngebotId. state, priceInfo and notes must be non-null, and the
 * rest may be null. equals and hashCode cover all nine fields, so two instances are equal only
 * when every field matches.
 */
package app.basket.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.offer.ui.ChangeStatus;

public final class ReservationStateUiModel implements OfferMarker {
    private final Integer icon;
    private final ChangeStatus state;
    /**
     * Has no getter, yet it still takes part in equals, hashCode and toString, so two states that
     * differ only in this count are unequal.
     */
    private final int reservationCount;
    private final String priceInfo;
    private final String title;
    /**
     * Stored as given. Its elements are expected to be ReservationNoteUiModel, which is what
     * getNotes declares and what the mapping casts them to.
     */
    private final List notes;
    private final boolean partialOnly;
    private final String auslastungsText;
    private final String reservierungsAngebotId;

    /**
     * A null state, priceInfo or notes makes the Intrinsics checks throw before any field is set.
     */
    public ReservationStateUiModel(Integer icon, ChangeStatus state, int reservationCount, String priceInfo, String title, List notes, boolean partialOnly, String auslastungsText, String reservierungsAngebotId) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.icon = icon;
        this.state = state;
        this.reservationCount = reservationCount;
        this.priceInfo = priceInfo;
        this.title = title;
        this.notes = notes;
        this.partialOnly = partialOnly;
        this.auslastungsText = auslastungsText;
        this.reservierungsAngebotId = reservierungsAngebotId;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final ChangeStatus getState() {
        return this.state;
    }

    public final String getPriceInfo() {
        return this.priceInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<ReservationNoteUiModel> getNotes() {
        return this.notes;
    }

    public final boolean getPartialOnly() {
        return this.partialOnly;
    }

    public final String getAuslastungsText() {
        return this.auslastungsText;
    }

    public final String getReservierungsAngebotId() {
        return this.reservierungsAngebotId;
    }

    @Override
    public String toString() {
        return "ReservationStateUiModel(icon=" + this.icon + ", state=" + this.state + ", reservationCount=" + this.reservationCount + ", priceInfo=" + this.priceInfo + ", title=" + this.title + ", notes=" + this.notes + ", partialOnly=" + this.partialOnly + ", auslastungsText=" + this.auslastungsText + ", reservierungsAngebotId=" + this.reservierungsAngebotId + ")";
    }

    @Override
    public int hashCode() {
        Integer n = this.icon;
        // Folds in each field as hash*31+fieldHash in declaration order, using 0 for a null icon,
        // title, auslastungsText or reservierungsAngebotId.
        int icon = (n == null ? 0 : n.hashCode()) * 31 + this.state.hashCode();
        icon = icon * 31 + Integer.hashCode(this.reservationCount);
        icon = icon * 31 + this.priceInfo.hashCode();
        icon = icon * 31 + (this.title == null ? 0 : this.title.hashCode());
        icon = icon * 31 + this.notes.hashCode();
        icon = icon * 31 + Boolean.hashCode(this.partialOnly);
        icon = icon * 31 + (this.auslastungsText == null ? 0 : this.auslastungsText.hashCode());
        return icon * 31 + (this.reservierungsAngebotId == null ? 0 : this.reservierungsAngebotId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        boolean bl2 = true;
        if (this == other) {
            return bl2;
        }
        if (!(other instanceof ReservationStateUiModel)) {
            return false;
        }
        ReservationStateUiModel that = (ReservationStateUiModel) other;
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        // state is compared by reference, which is enough for enum constants. notes uses List
        // equality, so element order matters.
        if (this.state == that.state && this.reservationCount == that.reservationCount && Intrinsics.areEqual(this.priceInfo, that.priceInfo) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.notes, that.notes)) {
            if (this.partialOnly != that.partialOnly) {
                return false;
            }
            if (Intrinsics.areEqual(this.auslastungsText, that.auslastungsText) && Intrinsics.areEqual(this.reservierungsAngebotId, that.reservierungsAngebotId)) {
                return bl2;
            }
            return false;
        }
        return false;
    }
}
