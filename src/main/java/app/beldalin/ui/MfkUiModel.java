/*
 * Immutable TileModel produced by MfkMappingKt, holding text, text color, a WeekdayItemStyle
 * background, a clickable flag and a contentDescription. The mask constructor supplies defaults
 * for the last two; the full constructor null-checks the three reference fields. Field for field
 * it matches WeekdayTileUiModel, but equals requires an MfkUiModel, so a tile of one type never
 * equals one of the other.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MfkUiModel implements TileModel {

    private final String text;

    /**
     * An int compared by value; MfkMappingKt fills it with a color resource id.
     */
    private final int textColor;

    private final WeekdayItemStyle background;

    private final boolean isClickable;

    private final String contentDescription;

    /**
     * Bit 8 sets isClickable to false and bit 16 sets contentDescription to ""; other bits are
     * ignored. MfkMappingKt passes 24, taking both defaults, and the marker is never read.
     */
    public MfkUiModel(String text, int textColor, WeekdayItemStyle background, boolean isClickable, String contentDescription, int mask, DefaultConstructorMarker marker) {
        this(text, textColor, background, (mask & 8) != 0 ? false : isClickable, (mask & 16) != 0 ? "" : contentDescription);
    }

    public MfkUiModel(String text, int textColor, WeekdayItemStyle background, boolean isClickable, String contentDescription) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.text = text;
        this.textColor = textColor;
        this.background = background;
        this.isClickable = isClickable;
        this.contentDescription = contentDescription;
    }

    @Override // app.beldalin.ui.TileModel
    public String getText() {
        return this.text;
    }

    @Override // app.beldalin.ui.TileModel
    public int getTextColor() {
        return this.textColor;
    }

    @Override // app.beldalin.ui.TileModel
    public boolean isClickable() {
        return this.isClickable;
    }

    @Override // app.beldalin.ui.TileModel
    public WeekdayItemStyle getBackground() {
        return this.background;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MfkUiModel)) {
            return false;
        }
        MfkUiModel mfkUiModel = (MfkUiModel) other;
        if (!Intrinsics.areEqual(this.text, mfkUiModel.text)) {
            return false;
        }
        if (this.textColor != mfkUiModel.textColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, mfkUiModel.background)) {
            return false;
        }
        if (this.isClickable != mfkUiModel.isClickable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, mfkUiModel.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override // app.beldalin.ui.TileModel
    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Fields fold in declaration order with multiplier 31; the empty default contentDescription
     * adds 0 at the last step, since "".hashCode() is 0.
     */
    public int hashCode() {
        return (((((((this.text.hashCode() * 31) + Integer.hashCode(this.textColor)) * 31) + this.background.hashCode()) * 31) + Boolean.hashCode(this.isClickable)) * 31) + this.contentDescription.hashCode();
    }

    public String toString() {
        return "MfkUiModel(text=" + this.text + ", textColor=" + this.textColor + ", background=" + this.background + ", isClickable=" + this.isClickable + ", contentDescription=" + this.contentDescription + ")";
    }
}
