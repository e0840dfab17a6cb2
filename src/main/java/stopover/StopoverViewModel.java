/*
 * Holds a stop's name and a stay length kept as separate hour and minute counts. Equality, hashing
 * and the text form are all based on those three fields.
 */
package stopover;

import kotlin.jvm.internal.Intrinsics;

public final class StopoverViewModel {
    private final String zwischenhaltName;
    private final int aufenthaltsDauerHours;
    private final int aufenthaltsDauerMinutes;

    public final int getAufenthaltsDauerHours() {
        return this.aufenthaltsDauerHours;
    }

    public final int getAufenthaltsDauerMinutes() {
        return this.aufenthaltsDauerMinutes;
    }

    public final String getZwischenhaltName() {
        return this.zwischenhaltName;
    }

    /**
     * The name must be non-null, or checkNotNullParameter throws. Hours and minutes are stored
     * exactly as given, with no range check or carry, so 0 hours and 90 minutes stays 0 and 90.
     */
    public StopoverViewModel(String zwischenhaltName, int aufenthaltsDauerHours, int aufenthaltsDauerMinutes) {
        Intrinsics.checkNotNullParameter(zwischenhaltName, "zwischenhaltName");
        this.zwischenhaltName = zwischenhaltName;
        this.aufenthaltsDauerHours = aufenthaltsDauerHours;
        this.aufenthaltsDauerMinutes = aufenthaltsDauerMinutes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopoverViewModel)) {
            return false;
        }
        StopoverViewModel o = (StopoverViewModel) other;
        if (!Intrinsics.areEqual(this.zwischenhaltName, o.zwischenhaltName)) {
            return false;
        }
        if (this.aufenthaltsDauerHours != o.aufenthaltsDauerHours) {
            return false;
        }
        // All three fields must match. The same length written as 1 h 0 min and as 0 h 60 min
        // compares unequal.
        return this.aufenthaltsDauerMinutes == o.aufenthaltsDauerMinutes;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is (name hash × 31 + hours) × 31
        // + minutes, wrapping on overflow. Equal objects therefore always give equal hashes.
        return (((this.zwischenhaltName.hashCode() * 31) + Integer.hashCode(this.aufenthaltsDauerHours)) * 31) + Integer.hashCode(this.aufenthaltsDauerMinutes);
    }

    public String toString() {
        return "OptionZwischenhaltViewModel(zwischenhaltName=" + this.zwischenhaltName + ", aufenhaltsDauerHours=" + this.aufenthaltsDauerHours + ", aufenhaltsDauerMinutes=" + this.aufenthaltsDauerMinutes + ")";
    }
}
