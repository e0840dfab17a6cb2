/*
 * Closed family of map actions: searching a location, closing the map, toggling a loading
 * indicator, navigating with a URL or with a JalledorModelFromBelvavik, reporting that the map is
 * ready, and returning a chosen start or destination location. Each variant is an immutable value
 * whose equals and hashCode use its payload, so actions with equal payloads compare equal.
 * CloseMap is the one variant without a payload and exists as a single INSTANCE. Null handling
 * differs by variant: SearchLocation accepts a null name, while NavigateToAusstattung,
 * NavigateToJalledor and both return variants throw on null arguments.
 */
package app.map;

import jalledor.JalledorModelFromBelvavik;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapAction {
    /**
     * The marker argument is ignored; every variant passes null and the call simply reaches the
     * private no-argument constructor.
     */
    public MapAction(DefaultConstructorMarker marker) {
        this();
    }

    private MapAction() {
    }

    /**
     * Carries an optional location name; the constructor does no null check, so null is a valid
     * payload.
     */
    public static final class SearchLocation extends MapAction {
        private final String locationName;

        public SearchLocation(String locationName) {
            super(null);
            this.locationName = locationName;
        }

        public final String getLocationName() {
            return this.locationName;
        }

        public String toString() {
            return "SearchLocation(locationName=" + this.locationName + ')';
        }

        /**
         * A null name hashes to 0, which agrees with equals, where Intrinsics.areEqual makes two
         * null names equal.
         */
        public int hashCode() {
            if (this.locationName == null) {
                return 0;
            }
            return this.locationName.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchLocation)) {
                return false;
            }
            SearchLocation searchLocation = (SearchLocation) other;
            if (Intrinsics.areEqual(this.locationName, searchLocation.locationName)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Payload-free action kept as one shared INSTANCE, which the private constructor makes the
     * only one.
     */
    public static final class CloseMap extends MapAction {
        public static final CloseMap INSTANCE = new CloseMap();

        private CloseMap() {
            super(null);
        }

        public String toString() {
            return "CloseMap";
        }

        /**
         * A fixed constant, since every CloseMap is equal to every other.
         */
        public int hashCode() {
            return 1458066070;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CloseMap;
        }
    }

    /**
     * Carries only whether the loading indicator should be shown, so just two distinct values of
     * this action exist.
     */
    public static final class LocationLoadingIndicator extends MapAction {
        private final boolean show;

        public LocationLoadingIndicator(boolean show) {
            super(null);
            this.show = show;
        }

        public final boolean getShow() {
            return this.show;
        }

        public String toString() {
            return "LocationLoadingIndicator(show=" + this.show + ')';
        }

        /**
         * Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible actions
         * hash differently.
         */
        public int hashCode() {
            return Boolean.hashCode(this.show);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationLoadingIndicator)) {
                return false;
            }
            LocationLoadingIndicator locationLoadingIndicator = (LocationLoadingIndicator) other;
            if (this.show == locationLoadingIndicator.show) {
                return true;
            }
            return false;
        }
    }

    /**
     * The URL is required, and the constructor throws on null.
     */
    public static final class NavigateToAusstattung extends MapAction {
        private final String url;

        public NavigateToAusstattung(String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public String toString() {
            return "NavigateToAusstattung(url=" + this.url + ')';
        }

        /**
         * Needs no null branch, because the constructor already rejected a null URL.
         */
        public int hashCode() {
            return this.url.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToAusstattung)) {
                return false;
            }
            NavigateToAusstattung navigateToAusstattung = (NavigateToAusstattung) other;
            if (Intrinsics.areEqual(this.url, navigateToAusstattung.url)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Both equals and hashCode delegate entirely to the wrapped model, so equality of two such
     * actions follows JalledorModelFromBelvavik's own equals and hashCode.
     */
    public static final class NavigateToJalledor extends MapAction {
        private final JalledorModelFromBelvavik jalledorModel;

        public NavigateToJalledor(JalledorModelFromBelvavik jalledorModel) {
            super(null);
            Intrinsics.checkNotNullParameter(jalledorModel, "jalledorModel");
            this.jalledorModel = jalledorModel;
        }

        public final JalledorModelFromBelvavik getJalledorModel() {
            return this.jalledorModel;
        }

        public String toString() {
            return "NavigateToJalledor(jalledorModel=" + this.jalledorModel + ')';
        }

        public int hashCode() {
            return this.jalledorModel.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToJalledor)) {
                return false;
            }
            NavigateToJalledor navigateToJalledor = (NavigateToJalledor) other;
            if (Intrinsics.areEqual(this.jalledorModel, navigateToJalledor.jalledorModel)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Carries the showOutdoor flag; like LocationLoadingIndicator, it has exactly two distinct
     * values, hashing to 1231 and 1237.
     */
    public static final class OnMapReady extends MapAction {
        private final boolean showOutdoor;

        public OnMapReady(boolean showOutdoor) {
            super(null);
            this.showOutdoor = showOutdoor;
        }

        public final boolean getShowOutdoor() {
            return this.showOutdoor;
        }

        public String toString() {
            return "OnMapReady(showOutdoor=" + this.showOutdoor + ')';
        }

        public int hashCode() {
            return Boolean.hashCode(this.showOutdoor);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnMapReady)) {
                return false;
            }
            OnMapReady onMapReady = (OnMapReady) other;
            if (this.showOutdoor == onMapReady.showOutdoor) {
                return true;
            }
            return false;
        }
    }

    /**
     * Both the id and the name are required, and each throws on null.
     */
    public static final class ReturnStartLocation extends MapAction {
        private final String locationId;
        private final String locationName;

        public ReturnStartLocation(String locationId, String locationName) {
            super(null);
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(locationName, "locationName");
            this.locationId = locationId;
            this.locationName = locationName;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        public final String getLocationName() {
            return this.locationName;
        }

        public String toString() {
            return "ReturnStartLocation(locationId=" + this.locationId + ", locationName=" + this.locationName + ')';
        }

        /**
         * Field order matters here. With an id hash of 2 and a name hash of 5 the result is
         * 2*31+5=67, while swapping the values gives 5*31+2=157.
         */
        public int hashCode() {
            return (this.locationId.hashCode() * 31) + this.locationName.hashCode();
        }

        /**
         * The ids are compared first, and a mismatch there returns false without comparing the
         * names.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReturnStartLocation)) {
                return false;
            }
            ReturnStartLocation returnStartLocation = (ReturnStartLocation) other;
            if (!Intrinsics.areEqual(this.locationId, returnStartLocation.locationId)) {
                return false;
            }
            if (Intrinsics.areEqual(this.locationName, returnStartLocation.locationName)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Has the same fields, hash formula and checks as ReturnStartLocation, but it is a separate
     * class. Because each equals checks instanceof for its own class, a start action and a
     * destination action with identical fields never compare equal, even though their hashes
     * match.
     */
    public static final class ReturnDestinationLocation extends MapAction {
        private final String locationId;
        private final String locationName;

        public ReturnDestinationLocation(String locationId, String locationName) {
            super(null);
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(locationName, "locationName");
            this.locationId = locationId;
            this.locationName = locationName;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        public final String getLocationName() {
            return this.locationName;
        }

        public String toString() {
            return "ReturnDestinationLocation(locationId=" + this.locationId + ", locationName=" + this.locationName + ')';
        }

        public int hashCode() {
            return (this.locationId.hashCode() * 31) + this.locationName.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReturnDestinationLocation)) {
                return false;
            }
            ReturnDestinationLocation returnDestinationLocation = (ReturnDestinationLocation) other;
            if (!Intrinsics.areEqual(this.locationId, returnDestinationLocation.locationId)) {
                return false;
            }
            if (Intrinsics.areEqual(this.locationName, returnDestinationLocation.locationName)) {
                return true;
            }
            return false;
        }
    }
}
