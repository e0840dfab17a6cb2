/*
 * Immutable model with startTime, endTime and contentDescription strings, all required non-null
 * and compared, hashed and printed in that order. It extends IdentifiedUiModel, but superclass
 * state takes no part in equals or hashCode.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class JalledorNoConnectionUiModel extends IdentifiedUiModel {

    private final String startTime;

    private final String endTime;

    private final String contentDescription;

    /**
     * The times are plain strings; nothing here checks their format or that endTime comes after
     * startTime.
     */
    public JalledorNoConnectionUiModel(String startTime, String endTime, String contentDescription) {
        // The superclass is built first with mask 1, as in BestpreisIntervalUiModel, so the null
        // checks below run only after it.
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.startTime = startTime;
        this.endTime = endTime;
        this.contentDescription = contentDescription;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalledorNoConnectionUiModel)) {
            return false;
        }
        JalledorNoConnectionUiModel jalledorNoConnectionUiModel = (JalledorNoConnectionUiModel) other;
        if (!Intrinsics.areEqual(this.startTime, jalledorNoConnectionUiModel.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, jalledorNoConnectionUiModel.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, jalledorNoConnectionUiModel.contentDescription)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For "a", "b" and "c" this gives (97 * 31 + 98) * 31 + 99 = 96354.
        return (((this.startTime.hashCode() * 31) + this.endTime.hashCode()) * 31) + this.contentDescription.hashCode();
    }

    public String toString() {
        return "JalledorNoConnectionUiModel(startTime=" + this.startTime + ", endTime=" + this.endTime + ", contentDescription=" + this.contentDescription + ")";
    }
}
