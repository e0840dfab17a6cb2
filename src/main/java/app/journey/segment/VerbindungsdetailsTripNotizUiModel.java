/*
 * Holds the trip-level note text and a flag for showing more, and compares and hashes by both
 * values.
 */
package app.journey.segment;

import kotlin.jvm.internal.Intrinsics;

public final class VerbindungsdetailsTripNotizUiModel {

    private final String tripNotizText;

    private final boolean showMore;

    /**
     * The text must be non-null; the flag is required too, since this class has no default
     * constructor.
     */
    public VerbindungsdetailsTripNotizUiModel(String tripNotizText, boolean showMore) {
        Intrinsics.checkNotNullParameter(tripNotizText, "tripNotizText");
        this.tripNotizText = tripNotizText;
        this.showMore = showMore;
    }

    public final boolean isShowMore() {
        return this.showMore;
    }

    public final String getTripNotizText() {
        return this.tripNotizText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbindungsdetailsTripNotizUiModel)) {
            return false;
        }
        VerbindungsdetailsTripNotizUiModel verbindungsdetailsTripNotizUiModel = (VerbindungsdetailsTripNotizUiModel) obj;
        if (!Intrinsics.areEqual(this.tripNotizText, verbindungsdetailsTripNotizUiModel.tripNotizText)) {
            return false;
        }
        if (this.showMore == verbindungsdetailsTripNotizUiModel.showMore) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the same text hashes 6
        // lower when showMore is set.
        return (this.tripNotizText.hashCode() * 31) + Boolean.hashCode(this.showMore);
    }

    public String toString() {
        return "VerbindungsdetailsTripNotizUiModel(tripNotizText=" + this.tripNotizText + ", showMore=" + this.showMore + ")";
    }
}
