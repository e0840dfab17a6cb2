/*
 * Immutable value for a selected reservation: a list of sections, a list of notes, a required
 * PreislascheUiModel and an optional AlternativeSelectionUiModel called quota. copy$default and
 * copy derive changed instances by taking fields from an existing one. equals and hashCode cover
 * all four parts, so a change in quota, such as a new count or selection, makes the models
 * unequal.
 */
package app.ticketui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import price.model.PreislascheUiModel;

public final class SelectedReservationUiModel {

    private final List notes;

    /**
     * Nullable; when null it contributes 0 to the hash and equals only another null.
     */
    private final AlternativeSelectionUiModel quota;

    private final PreislascheUiModel priceTab;

    private final List sections;

    public SelectedReservationUiModel(List abschnitte, List notes, PreislascheUiModel preislasche, AlternativeSelectionUiModel alternativeSelectionUiModel) {
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        Intrinsics.checkNotNullParameter(notes, "notes");
        // quota is the only parameter without a null check.
        Intrinsics.checkNotNullParameter(preislasche, "preislasche");
        this.sections = abschnitte;
        this.notes = notes;
        this.priceTab = preislasche;
        this.quota = alternativeSelectionUiModel;
    }

    // Each set bit of the mask keeps the matching field of the given model.
    public static SelectedReservationUiModel copy$default(SelectedReservationUiModel selectedReservationUiModel, List sections, List notes, PreislascheUiModel preislascheUiModel, AlternativeSelectionUiModel alternativeSelectionUiModel, int mask, Object unused) {
        // Example: mask 7 keeps sections, notes and priceTab and uses the passed quota, which may
        // be null to clear it.
        if ((mask & 1) != 0) {
            sections = selectedReservationUiModel.sections;
        }
        if ((mask & 2) != 0) {
            notes = selectedReservationUiModel.notes;
        }
        if ((mask & 4) != 0) {
            preislascheUiModel = selectedReservationUiModel.priceTab;
        }
        if ((mask & 8) != 0) {
            alternativeSelectionUiModel = selectedReservationUiModel.quota;
        }
        // The combined values go through copy, so a null sections, notes or priceTab that was not
        // kept from the source still fails there.
        return selectedReservationUiModel.copy(sections, notes, preislascheUiModel, alternativeSelectionUiModel);
    }

    public final SelectedReservationUiModel copy(List abschnitte, List notes, PreislascheUiModel preislasche, AlternativeSelectionUiModel quota) {
        Intrinsics.checkNotNullParameter(abschnitte, "abschnitte");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(preislasche, "preislasche");
        return new SelectedReservationUiModel(abschnitte, notes, preislasche, quota);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedReservationUiModel)) {
            return false;
        }
        SelectedReservationUiModel selectedReservationUiModel = (SelectedReservationUiModel) other;
        // quota is compared with AlternativeSelectionUiModel.equals, which checks type, count and
        // selected.
        return Intrinsics.areEqual(this.sections, selectedReservationUiModel.sections) && Intrinsics.areEqual(this.notes, selectedReservationUiModel.notes) && Intrinsics.areEqual(this.priceTab, selectedReservationUiModel.priceTab) && Intrinsics.areEqual(this.quota, selectedReservationUiModel.quota);
    }

    public final List getNotes() {
        return this.notes;
    }

    public final AlternativeSelectionUiModel getQuota() {
        return this.quota;
    }

    public final PreislascheUiModel getPriceTab() {
        return this.priceTab;
    }

    public final List getSections() {
        return this.sections;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.sections.hashCode() * 31) + this.notes.hashCode()) * 31) + this.priceTab.hashCode()) * 31;
        AlternativeSelectionUiModel alternativeSelectionUiModel = this.quota;
        // Example: with quota null, the result is the combined hash of sections, notes and
        // priceTab times 31.
        return hashCode + (alternativeSelectionUiModel == null ? 0 : alternativeSelectionUiModel.hashCode());
    }

    @Override
    public String toString() {
        // Logged as "galrolio" although the field is quota.
        return "GewaehlteElvenorUiModel(abschnitte=" + this.sections + ", notes=" + this.notes + ", preislasche=" + this.priceTab + ", galrolio=" + this.quota + ")";
    }
}
