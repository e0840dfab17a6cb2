/*
 * Holds the state of a repeat-trip toggle: whether it is usable, its icon id, label and checked
 * state, a list of per-day models and two optional info texts. Only the label and the day list
 * must be non-null. equals and hashCode cover all seven fields, treat two null info texts as equal
 * and hash a null text as 0.
 */
package ticket;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatTripUiModel {
    private final boolean enabled;
    /**
     * Unlike enabled these fields are not final, though nothing in this class assigns them after
     * construction.
     */
    private int toggleIcon;
    private String toggleText;
    private boolean toggleChecked;
    private List tageUiModels;
    private String infoTextGray;
    private String infoTextBlue;

    public RepeatTripUiModel(boolean enabled, int toggleIcon, String toggleText, boolean toggleChecked, List tageUiModels, String infoTextGray, String infoTextBlue) {
        Intrinsics.checkNotNullParameter(toggleText, "toggleText");
        Intrinsics.checkNotNullParameter(tageUiModels, "tageUiModels");
        this.enabled = enabled;
        this.toggleIcon = toggleIcon;
        this.toggleText = toggleText;
        this.toggleChecked = toggleChecked;
        // The list reference is stored and returned by getTageUiModels without copying, so a later
        // change to that list, if it allows one, changes equals and hashCode of this model.
        this.tageUiModels = tageUiModels;
        this.infoTextGray = infoTextGray;
        this.infoTextBlue = infoTextBlue;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getInfoTextBlue() {
        return this.infoTextBlue;
    }

    public final String getInfoTextGray() {
        return this.infoTextGray;
    }

    public final List getTageUiModels() {
        return this.tageUiModels;
    }

    public final boolean getToggleChecked() {
        return this.toggleChecked;
    }

    public final int getToggleIcon() {
        return this.toggleIcon;
    }

    public final String getToggleText() {
        return this.toggleText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatTripUiModel)) {
            return false;
        }
        RepeatTripUiModel that = (RepeatTripUiModel) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.toggleIcon != that.toggleIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toggleText, that.toggleText)) {
            return false;
        }
        if (this.toggleChecked != that.toggleChecked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tageUiModels, that.tageUiModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoTextGray, that.infoTextGray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoTextBlue, that.infoTextBlue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields with multiplier 31 in declaration order; each boolean adds 1231
        // for true or 1237 for false and the icon id adds its own value, so enabled true with icon
        // 5 starts as 1231 * 31 + 5 = 38166.
        int result = (((((((Boolean.hashCode(this.enabled) * 31 + Integer.hashCode(this.toggleIcon)) * 31 + this.toggleText.hashCode()) * 31 + Boolean.hashCode(this.toggleChecked)) * 31 + this.tageUiModels.hashCode()) * 31) + (this.infoTextGray == null ? 0 : this.infoTextGray.hashCode())) * 31) + (this.infoTextBlue == null ? 0 : this.infoTextBlue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed label is ReiseWiederholenUiModel, not the class name, so log searches must
        // use that text.
        return "ReiseWiederholenUiModel(enabled=" + this.enabled + ", toggleIcon=" + this.toggleIcon + ", toggleText=" + this.toggleText + ", toggleChecked=" + this.toggleChecked + ", tageUiModels=" + this.tageUiModels + ", infoTextGray=" + this.infoTextGray + ", infoTextBlue=" + this.infoTextBlue + ")";
    }
}
