/*
 * Immutable display model for one recurring trip row: its UUID, title, an int trailingTitleIcon,
 * an optional subtitle, a paused flag and nested settings details. Equality and hashing cover all
 * six fields, so two rows built from the same data compare equal.
 */
package app.travel.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringTripItemUiModel {
    private final UUID rkUuid;
    private final String title;
    private final int trailingTitleIcon;
    /**
     * Only nullable reference field; the constructor does not check it.
     */
    private final String subTitle;
    /**
     * Primitive flag that takes part in equality, so a paused and an unpaused row are unequal.
     */
    private final boolean paused;
    /**
     * Required nested model; its own equals and hashCode feed into this class's.
     */
    private final WiederholendeReiseEinstellungDetailsUiModel settingsDetails;

    public RecurringTripItemUiModel(UUID rkUuid, String title, int trailingTitleIcon, String subTitle, boolean paused, WiederholendeReiseEinstellungDetailsUiModel settingsDetails) {
        // rkUuid, title and settingsDetails must be non-null; a failure reports the name given in
        // these strings.
        Intrinsics.checkNotNullParameter(rkUuid, "rkUUID");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(settingsDetails, "einstellungenDetails");
        this.rkUuid = rkUuid;
        this.title = title;
        this.trailingTitleIcon = trailingTitleIcon;
        this.subTitle = subTitle;
        this.paused = paused;
        this.settingsDetails = settingsDetails;
    }

    public final WiederholendeReiseEinstellungDetailsUiModel getSettingsDetails() {
        return this.settingsDetails;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final UUID getRkUuid() {
        return this.rkUuid;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringTripItemUiModel)) {
            return false;
        }
        RecurringTripItemUiModel that = (RecurringTripItemUiModel) other;
        if (!Intrinsics.areEqual(this.rkUuid, that.rkUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.trailingTitleIcon != that.trailingTitleIcon) {
            return false;
        }
        // Intrinsics.areEqual treats two null subtitles as equal.
        if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
            return false;
        }
        if (this.paused != that.paused) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsDetails, that.settingsDetails)) {
            return false;
        }
        return true;
    }

    public final int getTrailingTitleIcon() {
        return this.trailingTitleIcon;
    }

    public int hashCode() {
        // Fields are folded with 31 in declaration order; a null subTitle adds 0, so the step
        // becomes result + 0 before the next multiplication by 31.
        int result = ((((this.rkUuid.hashCode() * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.trailingTitleIcon)) * 31;
        String str = this.subTitle;
        return ((((result + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.paused)) * 31) + this.settingsDetails.hashCode();
    }

    public String toString() {
        return "WiederholendeReiseItemUiModel(rkUUID=" + this.rkUuid + ", title=" + this.title + ", trailingTitleIcon=" + this.trailingTitleIcon + ", subTitle=" + this.subTitle + ", istPausiert=" + this.paused + ", einstellungenDetails=" + this.settingsDetails + ')';
    }
}
