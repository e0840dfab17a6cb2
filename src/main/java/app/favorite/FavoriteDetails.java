/*
 * Describes which favorite a detail or edit screen targets: the AddFavorite singleton for a new
 * entry, a location favorite by its string id, or a RennoZo entry by its local Strecken id. The
 * abstract base offers a private no-argument constructor plus a public one taking an ignored
 * marker, which the nested variants call with null. Equality is by type for AddFavorite and by the
 * stored id for the other two, so details built from the same id compare equal and hash alike.
 */
package app.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteDetails {

    public static final class AddFavorite extends FavoriteDetails {
        public static final AddFavorite INSTANCE = new AddFavorite();

        private AddFavorite() {
            super(null);
        }

        /**
         * A fixed hash suits a class whose equals returns true for every instance of it.
         */
        @Override
        public int hashCode() {
            return 1321683582;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddFavorite)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "AddFavorite";
        }
    }

    public static final class LocationFavoriteDetails extends FavoriteDetails {
        private final String locationId;

        public LocationFavoriteDetails(String locationId) {
            super(null);
            // Null ids are rejected here, which lets hashCode call locationId.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            this.locationId = locationId;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        @Override
        public int hashCode() {
            return this.locationId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationFavoriteDetails)) {
                return false;
            }
            LocationFavoriteDetails that = (LocationFavoriteDetails) other;
            if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "LocationFavoriteDetails(locationId=" + this.locationId + ")";
        }
    }

    public static final class RennoZoDetails extends FavoriteDetails {
        private final long localStreckenId;

        /**
         * Any long is accepted, including zero or negative values; no range check is made.
         */
        public RennoZoDetails(long localStreckenId) {
            super(null);
            this.localStreckenId = localStreckenId;
        }

        public final long getLocalStreckenId() {
            return this.localStreckenId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.localStreckenId);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RennoZoDetails)) {
                return false;
            }
            RennoZoDetails that = (RennoZoDetails) other;
            // Compares the raw long values; e.g. RennoZoDetails(7) equals another
            // RennoZoDetails(7) but never LocationFavoriteDetails("7"), since the type check runs
            // first.
            if (this.localStreckenId != that.localStreckenId) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "RennoZoDetails(localStreckenId=" + this.localStreckenId + ")";
        }
    }

    private FavoriteDetails() {
    }

    public FavoriteDetails(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
