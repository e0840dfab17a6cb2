/*
 * Describes an intermediate row of a transfer segment: icon, title, distance, duration, notes, map
 * visibility and the owning segment index, with no location or time. Two fields stay mutable after
 * construction, the past flag and the map flag, and both take part in equals and hashCode. The
 * mask constructor affects only the map flag and passes every other value straight to the main
 * constructor.
 */
package app.journey.segment;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferMidUiModel extends AbschnittUiModel {

    private final int iconId;

    private final String umsteigTitle;

    private final String distance;

    private final String duration;

    private boolean isInPast;

    private final List<VerbindungsdetailsNotizUiModel> notizen;

    /**
     * Mutable through setShowMap. Because equals reads it, toggling the map changes whether two
     * otherwise identical models compare equal.
     */
    private boolean showMap;

    private final int abschnittIndex;

    // Bit 0x40 of the mask makes showMap default to false.
    public /* synthetic */ TransferMidUiModel(int iconId, String umsteigTitle, String distance, String duration, boolean isInPast, List<VerbindungsdetailsNotizUiModel> notizen, boolean showMap, int abschnittIndex, int mask, DefaultConstructorMarker marker) {
        // Every other mask bit and the marker are ignored, so mask 65 behaves like 64 and mask 0
        // passes showMap through unchanged.
        this(iconId, umsteigTitle, distance, duration, isInPast, notizen, (mask & 64) != 0 ? false : showMap, abschnittIndex);
    }

    /**
     * Only distance and notizen are null-checked; umsteigTitle and duration may be null.
     */
    public TransferMidUiModel(int iconId, String umsteigTitle, String distance, String duration, boolean isInPast, List<VerbindungsdetailsNotizUiModel> notizen, boolean showMap, int abschnittIndex) {
        super(null);
        Intrinsics.checkNotNullParameter(distance, "distance");
        Intrinsics.checkNotNullParameter(notizen, "notizen");
        this.iconId = iconId;
        this.umsteigTitle = umsteigTitle;
        this.distance = distance;
        this.duration = duration;
        this.isInPast = isInPast;
        this.notizen = notizen;
        this.showMap = showMap;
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

    /**
     * Follows the constructor's field order and compares both mutable flags as plain booleans,
     * between the notes and the segment index.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferMidUiModel)) {
            return false;
        }
        TransferMidUiModel transferMidUiModel = (TransferMidUiModel) obj;
        if (this.iconId != transferMidUiModel.iconId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.umsteigTitle, transferMidUiModel.umsteigTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, transferMidUiModel.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, transferMidUiModel.duration)) {
            return false;
        }
        if (this.isInPast != transferMidUiModel.isInPast) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notizen, transferMidUiModel.notizen)) {
            return false;
        }
        if (this.showMap != transferMidUiModel.showMap) {
            return false;
        }
        if (this.abschnittIndex == transferMidUiModel.abschnittIndex) {
            return true;
        }
        return false;
    }

    public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
        return this.notizen;
    }

    public final String getUmsteigTitle() {
        return this.umsteigTitle;
    }

    /**
     * Uses the same 31-fold in the same field order as equals, and a null title or duration
     * contributes 0. showMap adds 1231 when true or 1237 when false, before the final multiply by
     * 31 and the index add.
     */
    public int hashCode() {
        int iconHash = Integer.hashCode(this.iconId) * 31;
        String umsteigTitle = this.umsteigTitle;
        int i = 0;
        int distanceHash = (((iconHash + (umsteigTitle == null ? 0 : umsteigTitle.hashCode())) * 31) + this.distance.hashCode()) * 31;
        String duration = this.duration;
        if (duration != null) {
            i = duration.hashCode();
        }
        return ((((((((distanceHash + i) * 31) + Boolean.hashCode(this.isInPast)) * 31) + this.notizen.hashCode()) * 31) + Boolean.hashCode(this.showMap)) * 31) + Integer.hashCode(this.abschnittIndex);
    }

    public final boolean isInPast() {
        return this.isInPast;
    }

    /**
     * Changes a field that equals and hashCode read, in place.
     */
    public final void setInPast(boolean inPast) {
        this.isInPast = inPast;
    }

    public final void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }

    public final boolean getShowMap() {
        return this.showMap;
    }

    public String toString() {
        return "TransferMidUiModel(iconId=" + this.iconId + ", umsteigTitle=" + this.umsteigTitle + ", distance=" + this.distance + ", duration=" + this.duration + ", isInPast=" + this.isInPast + ", notizen=" + this.notizen + ", showMap=" + this.showMap + ", abschnittIndex=" + this.abschnittIndex + ")";
    }
}
