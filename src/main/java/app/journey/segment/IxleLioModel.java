/*
 * Holds four nullable values (carriage, seat places, class and track section) and gives them value
 * semantics. equals compares the four fields pairwise through Intrinsics.areEqual, which treats
 * two nulls as equal, and hashCode folds the same four fields, so equal instances hash alike.
 */
package app.journey.segment;

import kotlin.jvm.internal.Intrinsics;

public final class IxleLioModel {

    private final String carriage;
    private final String seatPlaces;
    private final Integer seatClass;
    /**
     * Not final, but nothing in the class assigns it after construction, so it stays fixed like
     * the other three.
     */
    private String trackSection;

    public IxleLioModel(String carriage, String seatPlaces, Integer seatClass, String trackSection) {
        this.carriage = carriage;
        this.seatPlaces = seatPlaces;
        this.seatClass = seatClass;
        this.trackSection = trackSection;
    }

    public final String getTrackSection() {
        return this.trackSection;
    }

    public final Integer getSeatClass() {
        return this.seatClass;
    }

    public final String getSeatPlaces() {
        return this.seatPlaces;
    }

    public final String getCarriage() {
        return this.carriage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IxleLioModel)) return false;
        IxleLioModel other = (IxleLioModel) o;
        if (!Intrinsics.areEqual(carriage, other.carriage)) return false;
        if (!Intrinsics.areEqual(seatPlaces, other.seatPlaces)) return false;
        if (!Intrinsics.areEqual(seatClass, other.seatClass)) return false;
        if (!Intrinsics.areEqual(trackSection, other.trackSection)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with multiplier 31, and a null adds 0. For example, with only
        // trackSection set to "A", the first three steps leave 0 and the result is "A".hashCode(),
        // which is 65; all four null gives 0.
        int hash = carriage == null ? 0 : carriage.hashCode();
        hash = hash * 31 + (seatPlaces == null ? 0 : seatPlaces.hashCode());
        hash = hash * 31 + (seatClass == null ? 0 : seatClass.hashCode());
        hash = hash * 31 + (trackSection == null ? 0 : trackSection.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "FahrzeugAbschnittSitzplatzUiModel(wagen=" + carriage + ", sitzPlaetze=" + seatPlaces + ", klasse=" + seatClass + ", gleisAbschnitt=" + trackSection + ")";
    }
}
