/*
 * Immutable card value with an integer title id, required text, optional subtitle and integer icon
 * id, compared and hashed by all four fields.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataCardUiModel {
    private final int iconId;

    private final String subtitle;

    private final String text;
    private final int titleId;

    public ProfileDataCardUiModel(int titleId, String text, String subtitle, int iconId) {
        // Only text is checked; a null subtitle is stored and later treated as equal to another
        // null subtitle.
        Intrinsics.checkNotNullParameter(text, "text");
        this.titleId = titleId;
        this.text = text;
        this.subtitle = subtitle;
        this.iconId = iconId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDataCardUiModel)) {
            return false;
        }
        ProfileDataCardUiModel profileDataCardUiModel = (ProfileDataCardUiModel) other;
        return this.titleId == profileDataCardUiModel.titleId && Intrinsics.areEqual(this.text, profileDataCardUiModel.text) && Intrinsics.areEqual(this.subtitle, profileDataCardUiModel.subtitle) && this.iconId == profileDataCardUiModel.iconId;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public int hashCode() {
        // Combines the fields in constructor order with multiplier 31, so equal cards give equal
        // hashes; a null subtitle adds 0.
        int hashCode = ((Integer.hashCode(this.titleId) * 31) + this.text.hashCode()) * 31;
        String subtitle = this.subtitle;
        return ((hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31) + Integer.hashCode(this.iconId);
    }

    public String toString() {
        // Renders every field, with a null subtitle shown as null.
        return "ProfileDataCardUiModel(titleId=" + this.titleId + ", text=" + this.text + ", subtitle=" + this.subtitle + ", iconId=" + this.iconId + ")";
    }
}
