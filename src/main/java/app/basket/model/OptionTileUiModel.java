/*
 * Holds the display state of one option tile: selected and disabled flags, an optional icon, title
 * and occupancy text, a required price text and notes list, a partial-reservation flag, the
 * OfferType and an optional reservation offer id. All fields are final and set once by the
 * constructor, and equals and hashCode cover every field. So two tiles built from the same values
 * compare equal, and a changed tile needs a new instance.
 */
package app.basket.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTileUiModel {
    private final boolean disabled;
    private final Integer icon;
    private final String occupancyText;
    private final boolean partialReservation;
    private final String priceInfo;
    private final boolean selected;
    private final String title;
    private final OfferType type;
    /**
     * Raw List with no element type. The constructor rejects null but not an empty list, and
     * getNotes returns the same stored reference.
     */
    private final List notes;
    private final String reservationOfferId;

    /**
     * Only priceInfo, notes and type are null-checked, each failing fast with an exception that
     * names the parameter. icon, title, occupancyText and reservationOfferId may be null, and
     * their getters then return null.
     */
    public OptionTileUiModel(boolean selected, Integer icon, String title, String priceInfo, List notes, String occupancyText, boolean disabled, boolean partialReservation, OfferType type, String reservationOfferId) {
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(type, "type");
        this.selected = selected;
        this.icon = icon;
        this.title = title;
        this.priceInfo = priceInfo;
        this.notes = notes;
        this.occupancyText = occupancyText;
        this.disabled = disabled;
        this.partialReservation = partialReservation;
        this.type = type;
        this.reservationOfferId = reservationOfferId;
    }

    public final String getOccupancyText() {
        return this.occupancyText;
    }

    public final boolean getDisabled() {
        return this.disabled;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final List getNotes() {
        return this.notes;
    }

    public final String getPriceInfo() {
        return this.priceInfo;
    }

    public final String getReservationOfferId() {
        return this.reservationOfferId;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    public final OfferType getType() {
        return this.type;
    }

    public final boolean isPartialReservation() {
        return this.partialReservation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionTileUiModel)) {
            return false;
        }
        OptionTileUiModel optionTileUiModel = (OptionTileUiModel) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls match. type is compared
        // with ==, which works because enum constants are singletons.
        return this.selected == optionTileUiModel.selected && Intrinsics.areEqual(this.icon, optionTileUiModel.icon) && Intrinsics.areEqual(this.title, optionTileUiModel.title) && Intrinsics.areEqual(this.priceInfo, optionTileUiModel.priceInfo) && Intrinsics.areEqual(this.notes, optionTileUiModel.notes) && Intrinsics.areEqual(this.occupancyText, optionTileUiModel.occupancyText) && this.disabled == optionTileUiModel.disabled && this.partialReservation == optionTileUiModel.partialReservation && this.type == optionTileUiModel.type && Intrinsics.areEqual(this.reservationOfferId, optionTileUiModel.reservationOfferId);
    }

    /**
     * Folds each field into result as result*31 + hash in constructor order, using 0 for a null
     * field. For example, selected=true gives 1231*31 = 38161, and a null icon then adds 0 before
     * the next *31, giving 1182991. int overflow wraps silently, so the value stays deterministic.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.selected) * 31;
        Integer num = this.icon;
        int reservationOfferIdHash = 0;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        String title = this.title;
        result = (((((result + (title == null ? 0 : title.hashCode())) * 31) + this.priceInfo.hashCode()) * 31) + this.notes.hashCode()) * 31;
        String occupancyText = this.occupancyText;
        result = (((result + (occupancyText == null ? 0 : occupancyText.hashCode())) * 31) + Boolean.hashCode(this.disabled)) * 31;
        int partialReservationHash = Boolean.hashCode(this.partialReservation);
        int typeHash = this.type.hashCode();
        result = (((result + partialReservationHash) * 31) + typeHash) * 31;
        String reservationOfferId = this.reservationOfferId;
        if (reservationOfferId != null) {
            reservationOfferIdHash = reservationOfferId.hashCode();
        }
        return result + reservationOfferIdHash;
    }

    /**
     * The labels printed here (OptionenKachelUiModel, auslastungsText, isTeilreservierung,
     * reservierungsAngebotId) differ from the class and field names, so search logs by these
     * labels.
     */
    public String toString() {
        return "OptionenKachelUiModel(selected=" + this.selected + ", icon=" + this.icon + ", title=" + this.title + ", priceInfo=" + this.priceInfo + ", notes=" + this.notes + ", auslastungsText=" + this.occupancyText + ", disabled=" + this.disabled + ", isTeilreservierung=" + this.partialReservation + ", type=" + this.type + ", reservierungsAngebotId=" + this.reservationOfferId + ")";
    }
}
