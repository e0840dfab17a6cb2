/*
 * Holds the display data for one row of a widget list. That data covers departure and arrival
 * times with their ez variants, a track number, train display names, three colour ints, an
 * umstiege count, abweichung flag and icon, an alternative flag, a contentDescription and two
 * identifiers. The class is immutable and Serializable, and every field is a String, primitive or
 * Integer. All strings except reconContext are null-checked at construction, while reconContext
 * and abweichungIconId may be null and equals and hashCode allow for that. Equality covers all
 * sixteen fields, and hashCode folds them in the same order.
 */
package app.nordalio.widget;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NordalioWidgetListViewModel
implements Serializable {
    private final String departureTime;
    private final String ezDepartureTime;
    private final String trackNumber;
    private final String trainDisplayNames;
    private final String arrivalTime;
    private final String ezArrivalTime;
    /**
     * The three colour values are stored as plain ints, and this class never interprets them.
     */
    private final int startTimeColor;
    private final int endTimeColor;
    private final int gleisColor;
    private final int umstiege;
    private final boolean abweichung;
    /**
     * A nullable boxed id; a null value adds 0 to hashCode.
     */
    private final Integer abweichungIconId;
    private final boolean alternative;
    private final String contentDescription;
    private final String verbindungsId;
    /**
     * The only string field left unchecked, so it may be null.
     */
    private final String reconContext;

    /**
     * The arguments follow field declaration order. A null in any of the eight checked strings
     * throws before any field is assigned, so no partly built instance is returned.
     */
    public NordalioWidgetListViewModel(String departureTime, String ezDepartureTime, String trackNumber, String trainDisplayNames, String arrivalTime, String ezArrivalTime, int startTimeColor, int endTimeColor, int gleisColor, int umstiege, boolean abweichung, Integer abweichungIconId, boolean alternative, String contentDescription, String verbindungsId, String reconContext) {
        Intrinsics.checkNotNullParameter(departureTime, "departureTime");
        Intrinsics.checkNotNullParameter(ezDepartureTime, "ezDepartureTime");
        Intrinsics.checkNotNullParameter(trackNumber, "trackNumber");
        Intrinsics.checkNotNullParameter(trainDisplayNames, "trainDisplayNames");
        Intrinsics.checkNotNullParameter(arrivalTime, "arrivalTime");
        Intrinsics.checkNotNullParameter(ezArrivalTime, "ezArrivalTime");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(verbindungsId, "verbindungsId");
        this.departureTime = departureTime;
        this.ezDepartureTime = ezDepartureTime;
        this.trackNumber = trackNumber;
        this.trainDisplayNames = trainDisplayNames;
        this.arrivalTime = arrivalTime;
        this.ezArrivalTime = ezArrivalTime;
        this.startTimeColor = startTimeColor;
        this.endTimeColor = endTimeColor;
        this.gleisColor = gleisColor;
        this.umstiege = umstiege;
        this.abweichung = abweichung;
        this.abweichungIconId = abweichungIconId;
        this.alternative = alternative;
        this.contentDescription = contentDescription;
        this.verbindungsId = verbindungsId;
        this.reconContext = reconContext;
    }

    public final boolean getAbweichung() {
        return this.abweichung;
    }

    public final Integer getAbweichungIconId() {
        return this.abweichungIconId;
    }

    public final boolean getAlternative() {
        return this.alternative;
    }

    public final String getArrivalTime() {
        return this.arrivalTime;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final String getEzArrivalTime() {
        return this.ezArrivalTime;
    }

    public final String getEzDepartureTime() {
        return this.ezDepartureTime;
    }

    public final int getGleisColor() {
        return this.gleisColor;
    }

    /**
     * This may return null, unlike the other string getters.
     */
    public final String getReconContext() {
        return this.reconContext;
    }

    public final int getEndTimeColor() {
        return this.endTimeColor;
    }

    public final int getStartTimeColor() {
        return this.startTimeColor;
    }

    public final String getTrackNumber() {
        return this.trackNumber;
    }

    public final String getTrainDisplayNames() {
        return this.trainDisplayNames;
    }

    public final int getUmstiege() {
        return this.umstiege;
    }

    public final String getVerbindungsId() {
        return this.verbindungsId;
    }

    /**
     * Lists every field by name; a null reconContext or abweichungIconId prints as the text null.
     */
    public String toString() {
        return "NordalioWidgetListViewModel(departureTime=" + this.departureTime + ", ezDepartureTime=" + this.ezDepartureTime + ", trackNumber=" + this.trackNumber + ", trainDisplayNames=" + this.trainDisplayNames + ", arrivalTime=" + this.arrivalTime + ", ezArrivalTime=" + this.ezArrivalTime + ", startTimeColor=" + this.startTimeColor + ", endTimeColor=" + this.endTimeColor + ", gleisColor=" + this.gleisColor + ", umstiege=" + this.umstiege + ", abweichung=" + this.abweichung + ", abweichungIconId=" + this.abweichungIconId + ", alternative=" + this.alternative + ", contentDescription=" + this.contentDescription + ", verbindungsId=" + this.verbindungsId + ", reconContext=" + this.reconContext + ")";
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Strings
     * and the Integer go through null-tolerant areEqual, and primitives through !=.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NordalioWidgetListViewModel)) {
            return false;
        }
        NordalioWidgetListViewModel nordalioWidgetListViewModel = (NordalioWidgetListViewModel)object;
        if (!Intrinsics.areEqual(this.departureTime, nordalioWidgetListViewModel.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezDepartureTime, nordalioWidgetListViewModel.ezDepartureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackNumber, nordalioWidgetListViewModel.trackNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainDisplayNames, nordalioWidgetListViewModel.trainDisplayNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTime, nordalioWidgetListViewModel.arrivalTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ezArrivalTime, nordalioWidgetListViewModel.ezArrivalTime)) {
            return false;
        }
        if (this.startTimeColor != nordalioWidgetListViewModel.startTimeColor) {
            return false;
        }
        if (this.endTimeColor != nordalioWidgetListViewModel.endTimeColor) {
            return false;
        }
        if (this.gleisColor != nordalioWidgetListViewModel.gleisColor) {
            return false;
        }
        if (this.umstiege != nordalioWidgetListViewModel.umstiege) {
            return false;
        }
        if (this.abweichung != nordalioWidgetListViewModel.abweichung) {
            return false;
        }
        // Two null icon ids count as equal here.
        if (!Intrinsics.areEqual(this.abweichungIconId, nordalioWidgetListViewModel.abweichungIconId)) {
            return false;
        }
        if (this.alternative != nordalioWidgetListViewModel.alternative) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, nordalioWidgetListViewModel.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbindungsId, nordalioWidgetListViewModel.verbindungsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reconContext, nordalioWidgetListViewModel.reconContext)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds the fold with departureTime's hash, and each later field is added as result*31 +
        // fieldHash.
        int result = this.departureTime.hashCode();
        // Folds the fields in declaration order. Integer.hashCode returns the int itself, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, if result were 1
        // and ezDepartureTime hashed to 2, the first step gives 1*31+2 = 33. The trailing *31
        // makes room for reconContext, and overflow wraps silently.
        result = (((((((((Integer.hashCode(this.startTimeColor) + (((((result * 31 + this.ezDepartureTime.hashCode()) * 31 + this.trackNumber.hashCode()) * 31 + this.trainDisplayNames.hashCode()) * 31 + this.arrivalTime.hashCode()) * 31 + this.ezArrivalTime.hashCode()) * 31) * 31 + Integer.hashCode(this.endTimeColor)) * 31 + Integer.hashCode(this.gleisColor)) * 31 + Integer.hashCode(this.umstiege)) * 31 + Boolean.hashCode(this.abweichung)) * 31 + (this.abweichungIconId == null ? 0 : this.abweichungIconId.hashCode())) * 31 + Boolean.hashCode(this.alternative)) * 31 + this.contentDescription.hashCode()) * 31 + this.verbindungsId.hashCode()) * 31;
        // A null reconContext adds 0, just as a null abweichungIconId does above, so an instance
        // without it still hashes.
        String reconContext = this.reconContext;
        int reconHash = 0;
        if (reconContext != null) {
            reconHash = reconContext.hashCode();
        }
        return result + reconHash;
    }
}
