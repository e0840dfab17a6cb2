/*
 * Closed set of states for a location details panel: either the single Hidden object, or a
 * LocationDetails value holding a name, an id, two display flags and an optional evaNr. Both
 * variants are immutable and define equality by content, so two states built from equal fields
 * compare and hash equal.
 */
package app.map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationDetailsState {
    /**
     * The marker argument is never read; the nested variants pass null here, and this constructor
     * just forwards to the private no-argument one.
     */
    public LocationDetailsState(DefaultConstructorMarker marker) {
        this();
    }

    private LocationDetailsState() {
    }

    /**
     * Stateless variant kept as one shared INSTANCE; its private constructor prevents any other
     * instance, so comparing with == and with equals gives the same answer.
     */
    public static final class Hidden extends LocationDetailsState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }

        public String toString() {
            return "Hidden";
        }

        public int hashCode() {
            // A fixed constant, consistent with equals treating every Hidden as equal.
            return 95783175;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Hidden) && true;
        }
    }

    /**
     * Value variant whose toString, hashCode and equals all cover the same five fields in the
     * constructor's parameter order.
     */
    public static final class LocationDetails extends LocationDetailsState {
        private final String evaNr;
        private final String locationName;
        private final String locationId;
        private final boolean showInformationButton;
        private final boolean showName;

        /**
         * locationName and locationId are null-checked and throw on null; evaNr is not checked and
         * may be null, a case that hashCode and equals both handle.
         */
        public LocationDetails(String locationName, String locationId, boolean showName, boolean showInformationButton, String evaNr) {
            super(null);
            Intrinsics.checkNotNullParameter(locationName, "locationName");
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            this.locationName = locationName;
            this.locationId = locationId;
            this.showName = showName;
            this.showInformationButton = showInformationButton;
            this.evaNr = evaNr;
        }

        public final String getEvaNr() {
            return this.evaNr;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        public final String getLocationName() {
            return this.locationName;
        }

        public final boolean getShowInformationButton() {
            return this.showInformationButton;
        }

        public final boolean getShowName() {
            return this.showName;
        }

        public String toString() {
            return "LocationDetails(locationName=" + this.locationName + ", locationId=" + this.locationId + ", showName=" + this.showName + ", showInformationButton=" + this.showInformationButton + ", evaNr=" + this.evaNr + ')';
        }

        /**
         * Applies the 31-multiplier scheme over the five fields, with a null evaNr adding 0 and
         * ints wrapping on overflow. Example with name hash 1, id hash 2, showName true (1231),
         * showInformationButton false (1237) and a null evaNr: 1*31+2=33, 33*31+1231=2254,
         * 2254*31+1237=71111, 71111*31+0=2204441.
         */
        public int hashCode() {
            int result = this.locationName.hashCode();
            return (((((((result * 31) + this.locationId.hashCode()) * 31) + Boolean.hashCode(this.showName)) * 31) + Boolean.hashCode(this.showInformationButton)) * 31) + (this.evaNr == null ? 0 : this.evaNr.hashCode());
        }

        /**
         * All five fields must match; Intrinsics.areEqual treats two nulls as equal, so two
         * details with null evaNr and otherwise equal fields are equal, which agrees with
         * hashCode.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationDetails)) {
                return false;
            }
            LocationDetails locationDetails = (LocationDetails) other;
            return Intrinsics.areEqual(this.locationName, locationDetails.locationName) && Intrinsics.areEqual(this.locationId, locationDetails.locationId) && this.showName == locationDetails.showName && this.showInformationButton == locationDetails.showInformationButton && Intrinsics.areEqual(this.evaNr, locationDetails.evaNr);
        }
    }
}
