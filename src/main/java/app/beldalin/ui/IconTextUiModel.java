/*
 * Value holder for an optional icon id with a required title and content description; equality
 * compares all three and treats two null icon ids as equal.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class IconTextUiModel {
    private final String contentDescription;
    private final Integer iconId;
    private final String title;

    /**
     * A null title or contentDescription fails fast, while a null iconId is accepted.
     */
    public IconTextUiModel(Integer iconId, String title, String contentDescription) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.iconId = iconId;
        this.title = title;
        this.contentDescription = contentDescription;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final Integer getIconId() {
        return this.iconId;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconTextUiModel)) {
            return false;
        }
        IconTextUiModel iconTextUiModel = (IconTextUiModel) obj;
        // Intrinsics.areEqual compares the boxed Integers by value, not by reference, and handles
        // null on either side.
        if (!Intrinsics.areEqual(this.iconId, iconTextUiModel.iconId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, iconTextUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, iconTextUiModel.contentDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null iconId contributes 0: with title "a" (hash 97) and contentDescription "b" (hash
        // 98), the result is (0*31 + 97)*31 + 98 = 3105.
        Integer iconId = this.iconId;
        if (iconId == null) {
            iconId = 0;
        }
        return (((iconId.intValue() * 31) + this.title.hashCode()) * 31) + this.contentDescription.hashCode();
    }

    public String toString() {
        return "IconTextUiModel(iconId=" + this.iconId + ", title=" + this.title + ", contentDescription=" + this.contentDescription + ")";
    }
}
