/*
 * Immutable value holding the parts of a settings view: a repeat-trip model, a notification model,
 * a name model, a DescriptionText for verkehrstage and a flag for the delete button. Only the
 * notification model must be non-null; the other three references may be null, and equals,
 * hashCode and toString handle those nulls. New variants come from copy. copy$default takes a bit
 * mask naming which arguments to take from an existing instance instead of from the caller.
 */
package ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReiseEinstellungenUiModel {
    private final RepeatTripUiModel reiseWiederholen;
    private final TripNotificationUiModel benachrichtigungen;
    private final ReiseNameUiModel reiseName;
    private final DescriptionText verkehrstage;
    private final boolean showReiseLoeschenBtn;

    public ReiseEinstellungenUiModel(RepeatTripUiModel reiseWiederholen, TripNotificationUiModel benachrichtigungenUiModel, ReiseNameUiModel reiseName, DescriptionText verkehrstage, boolean showReiseLoeschenBtn) {
        // Only the notification model is null-checked; passing null for it throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(benachrichtigungenUiModel, "benachrichtigungenUiModel");
        this.reiseWiederholen = reiseWiederholen;
        this.benachrichtigungen = benachrichtigungenUiModel;
        this.reiseName = reiseName;
        this.verkehrstage = verkehrstage;
        this.showReiseLoeschenBtn = showReiseLoeschenBtn;
    }

    /**
     * Bits 1, 4 and 8 of mask replace the repeat-trip, name and verkehrstage arguments with null,
     * while the notification model and the flag always pass through as given; for mask 5 (1 | 4)
     * the repeat-trip and name arguments become null and the rest pass through.
     */
    public ReiseEinstellungenUiModel(RepeatTripUiModel reiseWiederholen, TripNotificationUiModel benachrichtigungen, ReiseNameUiModel reiseName, DescriptionText verkehrstage, boolean showReiseLoeschenBtn, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reiseWiederholen, benachrichtigungen, (mask & 4) != 0 ? null : reiseName, (mask & 8) != 0 ? null : verkehrstage, showReiseLoeschenBtn);
    }

    /**
     * Each set bit takes that argument from the given instance instead: 1 repeat-trip, 2
     * notifications, 4 name, 8 verkehrstage, 16 delete flag. With mask 31 every bit is set and the
     * result equals the source; with mask 16 only the delete flag is taken from the source. The
     * marker is not read.
     */
    public static ReiseEinstellungenUiModel copy$default(ReiseEinstellungenUiModel reiseEinstellungenUiModel, RepeatTripUiModel reiseWiederholen, TripNotificationUiModel benachrichtigungen, ReiseNameUiModel reiseName, DescriptionText verkehrstage, boolean showReiseLoeschenBtn, int mask, Object marker) {
        if ((mask & 1) != 0) {
            reiseWiederholen = reiseEinstellungenUiModel.reiseWiederholen;
        }

        if ((mask & 2) != 0) {
            benachrichtigungen = reiseEinstellungenUiModel.benachrichtigungen;
        }

        if ((mask & 4) != 0) {
            reiseName = reiseEinstellungenUiModel.reiseName;
        }

        if ((mask & 8) != 0) {
            verkehrstage = reiseEinstellungenUiModel.verkehrstage;
        }

        if ((mask & 16) != 0) {
            showReiseLoeschenBtn = reiseEinstellungenUiModel.showReiseLoeschenBtn;
        }

        // Goes through copy, so the notification model is null-checked again after the mask has
        // been applied.
        return reiseEinstellungenUiModel.copy(reiseWiederholen, benachrichtigungen, reiseName, verkehrstage, showReiseLoeschenBtn);
    }

    public final ReiseEinstellungenUiModel copy(RepeatTripUiModel reiseWiederholen, TripNotificationUiModel benachrichtigungenUiModel, ReiseNameUiModel reiseName, DescriptionText verkehrstage, boolean showReiseLoeschenBtn) {
        Intrinsics.checkNotNullParameter(benachrichtigungenUiModel, "benachrichtigungenUiModel");
        return new ReiseEinstellungenUiModel(reiseWiederholen, benachrichtigungenUiModel, reiseName, verkehrstage, showReiseLoeschenBtn);
    }

    public final TripNotificationUiModel getBenachrichtigungen() {
        return this.benachrichtigungen;
    }

    public final ReiseNameUiModel getReiseName() {
        return this.reiseName;
    }

    public final RepeatTripUiModel getReiseWiederholen() {
        return this.reiseWiederholen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReiseEinstellungenUiModel)) {
            return false;
        }
        ReiseEinstellungenUiModel that = (ReiseEinstellungenUiModel) other;
        if (!Intrinsics.areEqual(this.reiseWiederholen, that.reiseWiederholen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benachrichtigungen, that.benachrichtigungen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reiseName, that.reiseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verkehrstage, that.verkehrstage)) {
            return false;
        }
        if (this.showReiseLoeschenBtn != that.showReiseLoeschenBtn) {
            return false;
        }
        return true;
    }

    public final boolean getShowReiseLoeschenBtn() {
        return this.showReiseLoeschenBtn;
    }

    public final DescriptionText getVerkehrstage() {
        return this.verkehrstage;
    }

    @Override
    public int hashCode() {
        int fieldHash;
        // Folds the five fields in declaration order with multiplier 31, using 0 for each null
        // reference; the notification hash is taken unguarded because the constructor rejects null
        // there.
        int result = this.reiseWiederholen == null ? 0 : this.reiseWiederholen.hashCode();
        int partial = result * 31 + this.benachrichtigungen.hashCode();
        result = partial * 31;
        if (this.reiseName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.reiseName.hashCode();
        }

        partial = (result + fieldHash) * 31;
        if (this.verkehrstage != null) {
            fieldHash = this.verkehrstage.hashCode();
        } else {
            fieldHash = 0;
        }

        // The delete flag contributes Boolean.hashCode, 1231 for true and 1237 for false, with no
        // multiply after it.
        return (partial + fieldHash) * 31 + Boolean.hashCode(this.showReiseLoeschenBtn);
    }

    @Override
    public String toString() {
        return "ReiseEinstellungenUiModel(reiseWiederholenUiModel=" + this.reiseWiederholen + ", benachrichtigungenUiModel=" + this.benachrichtigungen + ", reiseNameUiModel=" + this.reiseName + ", verkehrstageUiModel=" + this.verkehrstage + ", showReiseLoeschenBtn=" + this.showReiseLoeschenBtn + ")";
    }
}
