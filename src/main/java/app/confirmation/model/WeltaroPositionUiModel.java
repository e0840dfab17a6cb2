package app.confirmation.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for one booked position: required title and validity text, an optional
 * directionTitle Integer and an int icon. equals and hashCode compare all four fields, treating a
 * null directionTitle as equal only to another null.
 */
public final class WeltaroPositionUiModel {

    /**
     * Boxed and nullable, so the absence of a direction title is a distinct state that equals and
     * hashCode account for.
     */
    private final Integer directionTitle;
    private final int icon;
    private final String title;
    private final String validityText;

    public WeltaroPositionUiModel(String title, String validityText, Integer directionTitle, int icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(validityText, "validityText");
        this.title = title;
        this.validityText = validityText;
        this.directionTitle = directionTitle;
        this.icon = icon;
    }

    public final Integer getDirectionTitle() {
        return this.directionTitle;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValidityText() {
        return this.validityText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeltaroPositionUiModel)) {
            return false;
        }
        WeltaroPositionUiModel weltaroPositionUiModel = (WeltaroPositionUiModel) other;
        if (!Intrinsics.areEqual(this.title, weltaroPositionUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validityText, weltaroPositionUiModel.validityText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directionTitle, weltaroPositionUiModel.directionTitle)) {
            return false;
        }
        // icon is a primitive, so it is compared with == and not through Intrinsics.
        return this.icon == weltaroPositionUiModel.icon;
    }

    public int hashCode() {
        int hashCode = ((this.title.hashCode() * 31) + this.validityText.hashCode()) * 31;
        Integer num = this.directionTitle;
        // Integer.hashCode returns its argument, so the hash is ((hash(title)*31 +
        // hash(validityText))*31 + (directionTitle or 0))*31 + icon.
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + Integer.hashCode(this.icon);
    }

    public String toString() {
        return "WeltaroPositionUiModel(title=" + this.title + ", validityText=" + this.validityText + ", directionTitle=" + this.directionTitle + ", icon=" + this.icon + ")";
    }
}
