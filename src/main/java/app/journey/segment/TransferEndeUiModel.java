/*
 * Describes the closing row of a transfer segment: icon resource, location, time, title, distance,
 * duration, attached notes and the index of the segment it belongs to. Every field is fixed at
 * construction except the past flag, which setInPast can change later. equals, hashCode and
 * toString read every field, that flag included. Equality compares the notes list through its own
 * equals, so both the order and the content of the notes matter.
 */
package app.journey.segment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransferEndeUiModel extends AbschnittUiModel {

    private final int iconId;

    private final String location;

    private final String time;

    private final String umstiegTitle;

    private final String distance;

    private final String duration;

    /**
     * Not final: setInPast updates it, and both equals and hashCode read it, so the model's
     * equality and hash change when the flag flips.
     */
    private boolean isInPast;

    private final List<VerbindungsdetailsNotizUiModel> notizen;

    private final int abschnittIndex;

    /**
     * location, time, distance and notizen are rejected when null by the Kotlin null check;
     * umstiegTitle and duration may be null.
     */
    public TransferEndeUiModel(int iconId, String location, String time, String umstiegTitle, String distance, String duration, boolean isInPast, List<VerbindungsdetailsNotizUiModel> notizen, int abschnittIndex) {
        super(null);
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        this.iconId = iconId;
        this.location = location;
        this.time = time;
        this.umstiegTitle = umstiegTitle;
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
     * Compares the fields in declaration order and returns at the first difference. The notes list
     * is compared with List.equals, so two models whose notes differ only in order are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferEndeUiModel)) {
            return false;
        }
        TransferEndeUiModel transferEndeUiModel = (TransferEndeUiModel) obj;
        if (this.iconId != transferEndeUiModel.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, transferEndeUiModel.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, transferEndeUiModel.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.umstiegTitle, transferEndeUiModel.umstiegTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, transferEndeUiModel.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, transferEndeUiModel.duration)) {
            return false;
        }
        if (this.isInPast != transferEndeUiModel.isInPast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notizen, transferEndeUiModel.notizen)) {
            return false;
        }
        if (this.abschnittIndex == transferEndeUiModel.abschnittIndex) {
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

    public final String getUmstiegTitle() {
        return this.umstiegTitle;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and the nullable title and
     * duration add 0 when null. Integer.hashCode returns the int itself, and Boolean.hashCode
     * returns 1231 for true or 1237 for false.
     */
    public int hashCode() {
        int timeHash = ((((Integer.hashCode(this.iconId) * 31) + this.location.hashCode()) * 31) + this.time.hashCode()) * 31;
        String umstiegTitle = this.umstiegTitle;
        int i = 0;
        int distanceHash = (((timeHash + (umstiegTitle == null ? 0 : umstiegTitle.hashCode())) * 31) + this.distance.hashCode()) * 31;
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
     * Changes this instance in place instead of building a new model.
     */
    public final void setInPast(boolean inPast) {
        this.isInPast = inPast;
    }

    public String toString() {
        return "TransferEndeUiModel(iconId=" + this.iconId + ", location=" + this.location + ", time=" + this.time + ", umstiegTitle=" + this.umstiegTitle + ", distance=" + this.distance + ", duration=" + this.duration + ", isInPast=" + this.isInPast + ", notizen=" + this.notizen + ", abschnittIndex=" + this.abschnittIndex + ")";
    }
}
