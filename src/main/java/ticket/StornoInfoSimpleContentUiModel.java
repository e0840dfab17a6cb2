/*
 * Describes one content section of the kind StornoInfoOverviewUiModel holds: a header text id, an
 * optional icon id, a content string, an optional sub-text with an optional colour, and flags for
 * enabled and data completed. A second constructor fills some arguments with defaults chosen by a
 * bit mask. equals, hashCode and toString cover all seven fields.
 */
package ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StornoInfoSimpleContentUiModel {
    /**
     * headerText, subText and subTextColor are not final, but nothing here assigns them after
     * construction.
     */
    private int headerText;
    private final Integer icon;
    private final String content;
    private String subText;
    /**
     * Has no getter in this class, so it is read only by equals, hashCode and toString.
     */
    private Integer subTextColor;
    private final boolean enabled;
    private final boolean dataCompleted;

    public StornoInfoSimpleContentUiModel(int headerText, Integer icon, String content, String subText, Integer subTextColor, boolean enabled, boolean dataCompleted) {
        // Only content is checked; passing null throws, so hashCode may call content.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(content, "content");
        this.headerText = headerText;
        this.icon = icon;
        this.content = content;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.enabled = enabled;
        this.dataCompleted = dataCompleted;
    }

    /**
     * Bits 8 and 16 of mask null out the sub-text and its colour, bit 32 forces enabled to true
     * and bit 64 forces dataCompleted to false; the first three arguments are always used as
     * given, so mask 96 (32 | 64) yields enabled true and dataCompleted false whatever was passed.
     */
    public StornoInfoSimpleContentUiModel(int headerText, Integer icon, String content, String subText, Integer subTextColor, boolean enabled, boolean dataCompleted, int mask, DefaultConstructorMarker marker) {
        this(headerText, icon, content, (mask & 8) != 0 ? null : subText, (mask & 16) != 0 ? null : subTextColor, (mask & 32) != 0 ? true : enabled, (mask & 64) != 0 ? false : dataCompleted);
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isDataCompleted() {
        return this.dataCompleted;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getHeaderText() {
        return this.headerText;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final String getSubText() {
        return this.subText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StornoInfoSimpleContentUiModel)) {
            return false;
        }
        StornoInfoSimpleContentUiModel that = (StornoInfoSimpleContentUiModel) other;
        if (this.headerText != that.headerText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subText, that.subText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTextColor, that.subTextColor)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (this.dataCompleted != that.dataCompleted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fieldHash;
        // Integer.hashCode returns the value itself, so header id 3 with no icon yields 3 * 31 + 0
        // = 93 before content is folded in.
        int result = Integer.hashCode(this.headerText);
        int partial = result * 31;
        if (this.icon == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.icon.hashCode();
        }

        result = partial + fieldHash;
        partial = this.content.hashCode();
        result = (result * 31 + partial) * 31;
        if (this.subText == null) {
            partial = 0;
        } else {
            partial = this.subText.hashCode();
        }

        partial = (result + partial) * 31;
        if (this.subTextColor != null) {
            fieldHash = this.subTextColor.hashCode();
        } else {
            fieldHash = 0;
        }

        // The two flags close the fold, enabled before dataCompleted, each adding 1231 for true or
        // 1237 for false.
        return ((partial + fieldHash) * 31 + Boolean.hashCode(this.enabled)) * 31 + Boolean.hashCode(this.dataCompleted);
    }

    @Override
    public String toString() {
        return "StornoAdditionalDataInformationSimpleContentUiModel(headerText=" + this.headerText + ", icon=" + this.icon + ", content=" + this.content + ", subText=" + this.subText + ", subTextColor=" + this.subTextColor + ", enabled=" + this.enabled + ", dataCompleted=" + this.dataCompleted + ")";
    }
}
