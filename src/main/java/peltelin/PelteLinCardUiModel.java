/*
 * Holds the display data for one points card: a background value, a text color value, an optional
 * title, a points-type value and the points text. Equality, hashing and toString cover all five
 * fields, so two models built from the same values compare equal and can be compared by content.
 */
package peltelin;

import kotlin.jvm.internal.Intrinsics;

public final class PelteLinCardUiModel {

    private final int statusLevelBackground;

    private final int statusLevelTextColor;

    /**
     * The only nullable number here; equals and hashCode handle null without throwing.
     */
    private final Integer statusLevelTitle;

    private final int statusPointsType;

    /**
     * Points are kept as text, and the constructor rejects null.
     */
    private final String points;

    public PelteLinCardUiModel(int statusLevelBackground, int statusLevelTextColor, Integer statusLevelTitle, int statusPointsType, String points) {
        // Throws on a null points string instead of storing it, which lets hashCode call
        // points.hashCode() without a check.
        Intrinsics.checkNotNullParameter(points, "points");
        this.statusLevelBackground = statusLevelBackground;
        this.statusLevelTextColor = statusLevelTextColor;
        this.statusLevelTitle = statusLevelTitle;
        this.statusPointsType = statusPointsType;
        this.points = points;
    }

    public final String getPoints() {
        return this.points;
    }

    public final int getStatusLevelBackground() {
        return this.statusLevelBackground;
    }

    public final int getStatusLevelTextColor() {
        return this.statusLevelTextColor;
    }

    public final Integer getStatusLevelTitle() {
        return this.statusLevelTitle;
    }

    public final int getStatusPointsType() {
        return this.statusPointsType;
    }

    /**
     * Compares every field; the nullable title and the string use null-safe equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelteLinCardUiModel)) return false;
        PelteLinCardUiModel that = (PelteLinCardUiModel) other;
        if (this.statusLevelBackground != that.statusLevelBackground) return false;
        if (this.statusLevelTextColor != that.statusLevelTextColor) return false;
        if (!Intrinsics.areEqual(this.statusLevelTitle, that.statusLevelTitle)) return false;
        if (this.statusPointsType != that.statusPointsType) return false;
        if (!Intrinsics.areEqual(this.points, that.points)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. Reordering these lines
        // changes the hash values but not equality.
        int result = Integer.hashCode(this.statusLevelBackground);
        result = 31 * result + Integer.hashCode(this.statusLevelTextColor);
        // A null title contributes 0.
        result = 31 * result + ((this.statusLevelTitle == null) ? 0 : this.statusLevelTitle.hashCode());
        result = 31 * result + Integer.hashCode(this.statusPointsType);
        result = 31 * result + this.points.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PelteLinCardUiModel(statusLevelBackground=" + this.statusLevelBackground + ", statusLevelTextColor=" + this.statusLevelTextColor + ", statusLevelTitle=" + this.statusLevelTitle + ", statusPointsType=" + this.statusPointsType + ", points=" + this.points + ')';
    }
}
