/*
 * Describes the opening row of a transfer segment: icon, location, time, a nullable title text,
 * distance, duration, notes and the owning segment index. Every field is final apart from the past
 * flag, which setInPast may change after construction. equals and hashCode read all nine fields,
 * so two rows for the same segment differ if any text, note or the past flag differs.
 */
package app.journey.segment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransferStartUiModel extends AbschnittUiModel {

    private final int iconId;

    private final String location;

    private final String time;

    private final String titleText;

    private final String distance;

    private final String duration;

    /**
     * The only non-final field. It feeds equals and hashCode, so flipping it alters both results
     * for this instance.
     */
    private boolean isInPast;

    private final List<VerbindungsdetailsNotizUiModel> notizen;

    private final int abschnittIndex;

    /**
     * location, time, distance and notizen are rejected when null; titleText and duration accept
     * null.
     */
    public TransferStartUiModel(int iconId, String location, String time, String titleText, String distance, String duration, boolean isInPast, List<VerbindungsdetailsNotizUiModel> notizen, int abschnittIndex) {
        super(null);
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        this.iconId = iconId;
        this.location = location;
        this.time = time;
        this.titleText = titleText;
        this.distance = distance;
        this.duration = duration;
        this.isInPast = isInPast;
        this.notizen = notizen;
        this.abschnittIndex = abschnittIndex;
    }

    public final int getAbschnittIndex() {
        return this.abschnittIndex;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getLocation() {
        return this.location;
    }

    /**
     * Returns false at the first differing field. The icon and the index are compared as ints, the
     * rest with null-aware equality, and the notes list element by element in order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferStartUiModel)) {
            return false;
        }
        TransferStartUiModel transferStartUiModel = (TransferStartUiModel) obj;
        if (this.iconId != transferStartUiModel.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, transferStartUiModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, transferStartUiModel.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleText, transferStartUiModel.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, transferStartUiModel.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, transferStartUiModel.duration)) {
            return false;
        }
        if (this.isInPast != transferStartUiModel.isInPast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notizen, transferStartUiModel.notizen)) {
            return false;
        }
        if (this.abschnittIndex == transferStartUiModel.abschnittIndex) {
            return true;
        }
        return false;
    }

    public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
        return this.notizen;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    /**
     * A 31-fold over the fields in constructor order, with titleText and duration counting as 0
     * when null. For example, two rows that differ only in isInPast differ in hash by (1237 -
     * 1231) * 31 * 31 = 5766, because the flag is followed by the notes multiply and the index
     * multiply.
     */
    public int hashCode() {
        int timeHash = ((((Integer.hashCode(this.iconId) * 31) + this.location.hashCode()) * 31) + this.time.hashCode()) * 31;
        String titleText = this.titleText;
        int i = 0;
        int distanceHash = (((timeHash + (titleText == null ? 0 : titleText.hashCode())) * 31) + this.distance.hashCode()) * 31;
        String duration = this.duration;
        if (duration != null) {
            i = duration.hashCode();
        }
        return ((((((distanceHash + i) * 31) + Boolean.hashCode(this.isInPast)) * 31) + this.notizen.hashCode()) * 31) + Integer.hashCode(this.abschnittIndex);
    }

    public final boolean isInPast() {
        return this.isInPast;
    }

    /**
     * Updates the instance in place; no new model is created.
     */
    public final void setInPast(boolean inPast) {
        this.isInPast = inPast;
    }

    public String toString() {
        return "TransferStartUiModel(iconId=" + this.iconId + ", location=" + this.location + ", time=" + this.time + ", titleText=" + this.titleText + ", distance=" + this.distance + ", duration=" + this.duration + ", isInPast=" + this.isInPast + ", notizen=" + this.notizen + ", abschnittIndex=" + this.abschnittIndex + ")";
    }
}
