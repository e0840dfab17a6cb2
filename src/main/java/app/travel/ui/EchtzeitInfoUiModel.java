/*
 * Immutable holder for an int icon id, an int text colour id and a required text, with value-based
 * equals, hashCode and toString; VerbindungUiModel carries one as its optional echtzeitInfo.
 */
package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

public final class EchtzeitInfoUiModel {

    private final int iconId;

    private final int textColorId;

    private final String text;


    public EchtzeitInfoUiModel(int iconId, int textColorId, String text) {
        // Rejects a null text by throwing before any field is set; the two ids are plain ints and
        // are not range-checked.
        Intrinsics.checkNotNullParameter(text, "text");
        this.iconId = iconId;
        this.textColorId = textColorId;
        this.text = text;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColorId() {
        return this.textColorId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EchtzeitInfoUiModel)) return false;
        EchtzeitInfoUiModel it = (EchtzeitInfoUiModel) o;
        if (this.iconId != it.iconId) return false;
        if (this.textColorId != it.textColorId) return false;
        if (!Intrinsics.areEqual(this.text, it.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: iconId 1, textColorId 2, text "A" gives (1*31 + 2)*31 + 65 = 1088.
        return (Integer.hashCode(this.iconId) * 31 + Integer.hashCode(this.textColorId)) * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "EchtzeitInfoUiModel(iconId=" + this.iconId + ", textColorId=" + this.textColorId + ", text=" + this.text + ")";
    }
}
