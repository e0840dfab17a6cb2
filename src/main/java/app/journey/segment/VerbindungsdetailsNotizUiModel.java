/*
 * Holds one note line, its text plus resource ids for the text colour and the icon, with value
 * equality over all three.
 */
package app.journey.segment;

import kotlin.jvm.internal.Intrinsics;

public final class VerbindungsdetailsNotizUiModel {

    private final String notizText;

    /**
     * The colour and icon ids are plain ints, compared with == and hashed as their own value.
     */
    private final int notizTextColorId;

    private final int notizIconId;

    /**
     * Only the text is null-checked; the ids are stored as given, with no range check.
     */
    public VerbindungsdetailsNotizUiModel(String notizText, int notizTextColorId, int notizIconId) {
        Intrinsics.checkNotNullParameter(notizText, "notizText");
        this.notizText = notizText;
        this.notizTextColorId = notizTextColorId;
        this.notizIconId = notizIconId;
    }

    public final int getNotizIconId() {
        return this.notizIconId;
    }

    public final String getNotizText() {
        return this.notizText;
    }

    public final int getNotizTextColorId() {
        return this.notizTextColorId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbindungsdetailsNotizUiModel)) {
            return false;
        }
        VerbindungsdetailsNotizUiModel verbindungsdetailsNotizUiModel = (VerbindungsdetailsNotizUiModel) obj;
        if (!Intrinsics.areEqual(this.notizText, verbindungsdetailsNotizUiModel.notizText)) {
            return false;
        }
        if (this.notizTextColorId != verbindungsdetailsNotizUiModel.notizTextColorId) {
            return false;
        }
        if (this.notizIconId == verbindungsdetailsNotizUiModel.notizIconId) {
            return true;
        }
        return false;
    }

    /**
     * Because Integer.hashCode returns its argument, the result is (textHash * 31 + colourId) * 31
     * + iconId. With an empty text, colour 2 and icon 3 it is 2 * 31 + 3 = 65.
     */
    public int hashCode() {
        return (((this.notizText.hashCode() * 31) + Integer.hashCode(this.notizTextColorId)) * 31) + Integer.hashCode(this.notizIconId);
    }

    public String toString() {
        return "VerbindungsdetailsNotizUiModel(notizText=" + this.notizText + ", notizTextColorId=" + this.notizTextColorId + ", notizIconId=" + this.notizIconId + ")";
    }
}
