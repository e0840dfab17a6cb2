/*
 * Immutable TileModel with the same five fields as MfkUiModel but no defaulting constructor, so
 * every value must be given. Text, background and contentDescription are null-checked; textColor
 * and isClickable are primitives. Equality requires a WeekdayTileUiModel, so it never equals an
 * MfkUiModel holding identical values.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WeekdayTileUiModel implements TileModel {

    private final String text;

    private final int textColor;

    private final WeekdayItemStyle background;

    private final boolean isClickable;

    private final String contentDescription;

    /**
     * The checks run before assignment, so a null among the three references throws and leaves no
     * instance.
     */
    public WeekdayTileUiModel(String text, int textColor, WeekdayItemStyle background, boolean isClickable, String contentDescription) {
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

    /**
     * Compares fields in declaration order and returns false on the first mismatch; background
     * goes through null-safe areEqual, which defers to WeekdayItemStyle's own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeekdayTileUiModel)) {
            return false;
        }
        WeekdayTileUiModel weekdayTileUiModel = (WeekdayTileUiModel) other;
        if (!Intrinsics.areEqual(this.text, weekdayTileUiModel.text)) {
            return false;
        }
        if (this.textColor != weekdayTileUiModel.textColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, weekdayTileUiModel.background)) {
            return false;
        }
        if (this.isClickable != weekdayTileUiModel.isClickable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, weekdayTileUiModel.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override // app.beldalin.ui.TileModel
    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * Same formula as MfkUiModel, so an MfkUiModel and a WeekdayTileUiModel with identical fields
     * share a hash code while still being unequal.
     */
    public int hashCode() {
        return (((((((this.text.hashCode() * 31) + Integer.hashCode(this.textColor)) * 31) + this.background.hashCode()) * 31) + Boolean.hashCode(this.isClickable)) * 31) + this.contentDescription.hashCode();
    }

    public String toString() {
        return "WeekdayTileUiModel(text=" + this.text + ", textColor=" + this.textColor + ", background=" + this.background + ", isClickable=" + this.isClickable + ", contentDescription=" + this.contentDescription + ")";
    }
}
