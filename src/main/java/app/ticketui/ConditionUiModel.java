/*
 * Immutable display value for one condition: an integer icon id, a title, optional body text and a
 * content description, with field-wise equality and hashing.
 */
package app.ticketui;

import kotlin.jvm.internal.Intrinsics;

public final class ConditionUiModel {

    private final String contentDescription;
    private final int iconId;

    /**
     * The only nullable field; the constructor does not check it.
     */
    private final String text;

    private final String title;

    public ConditionUiModel(int iconId, String title, String text, String contentDescription) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        // iconId has no range check, so any int, including 0, is stored as given.
        this.iconId = iconId;
        this.title = title;
        this.text = text;
        this.contentDescription = contentDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionUiModel)) {
            return false;
        }
        ConditionUiModel conditionUiModel = (ConditionUiModel) other;
        // Strings compare by content through Intrinsics.areEqual, which also treats two null texts
        // as equal.
        return this.iconId == conditionUiModel.iconId && Intrinsics.areEqual(this.title, conditionUiModel.title) && Intrinsics.areEqual(this.text, conditionUiModel.text) && Intrinsics.areEqual(this.contentDescription, conditionUiModel.contentDescription);
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        int hashCode = ((Integer.hashCode(this.iconId) * 31) + this.title.hashCode()) * 31;
        String text = this.text;
        // Example: with text null, the partial hash from iconId and title gets 0 added, is then
        // multiplied by 31 and combined with contentDescription.
        return ((hashCode + (text == null ? 0 : text.hashCode())) * 31) + this.contentDescription.hashCode();
    }

    @Override
    public String toString() {
        // The labels in this text differ from the class name.
        return "KonditionUiModel(iconId=" + this.iconId + ", title=" + this.title + ", text=" + this.text + ", contentDescription=" + this.contentDescription + ")";
    }
}
