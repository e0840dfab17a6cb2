/*
 * Two variants of a favorites list entry: a route entry with a numeric local id, an optional
 * favorite name, and start and end location names each with an integer colour, and a location
 * entry with an id, primary and secondary names and a location-type icon id. Both variants have
 * value equality over every field, so two entries built from the same data compare equal and hash
 * alike.
 */
package app.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteUiModel {

    /**
     * Private constructor that subclasses reach through the marker constructor below, which
     * ignores its argument.
     */
    private FavoriteUiModel() {
    }

    /**
     * Every nested subclass passes a null marker.
     */
    public FavoriteUiModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class RennoZoUiModel extends FavoriteUiModel {
        /**
         * Part of equals and hashCode like every other field, so two entries with the same names
         * and colours but different ids are not equal.
         */
        private final long localRennoZoId;
        /**
         * Nullable, unlike the two location names, which the constructor rejects when null.
         */
        private final String favoriteName;
        private final String startLocationName;
        /**
         * Colours are plain ints, compared and hashed by value with no range check.
         */
        private final int startLocationColor;
        private final String endLocationName;
        private final int endLocationColor;

        /**
         * Null checks cover only the start and end names; favoriteName and the primitives are
         * unchecked.
         */
        public RennoZoUiModel(long localRennoZoId, String favoriteName, String startLocationName, int startLocationColor, String endLocationName, int endLocationColor) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(startLocationName, "startLocationName");
            Intrinsics.checkNotNullParameter(endLocationName, "endLocationName");
            this.localRennoZoId = localRennoZoId;
            this.favoriteName = favoriteName;
            this.startLocationName = startLocationName;
            this.startLocationColor = startLocationColor;
            this.endLocationName = endLocationName;
            this.endLocationColor = endLocationColor;
        }

        public final int getEndLocationColor() {
            return this.endLocationColor;
        }

        public final String getEndLocationName() {
            return this.endLocationName;
        }

        public final String getFavoriteName() {
            return this.favoriteName;
        }

        public final long getLocalRennoZoId() {
            return this.localRennoZoId;
        }

        public final int getStartLocationColor() {
            return this.startLocationColor;
        }

        public final String getStartLocationName() {
            return this.startLocationName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RennoZoUiModel)) {
                return false;
            }
            RennoZoUiModel rennoZoUiModel = (RennoZoUiModel) other;
            // Ids are compared first, so entries with different ids return false before any string
            // comparison.
            if (this.localRennoZoId != rennoZoUiModel.localRennoZoId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.favoriteName, rennoZoUiModel.favoriteName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startLocationName, rennoZoUiModel.startLocationName)) {
                return false;
            }
            if (this.startLocationColor != rennoZoUiModel.startLocationColor) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endLocationName, rennoZoUiModel.endLocationName)) {
                return false;
            }
            if (this.endLocationColor != rennoZoUiModel.endLocationColor) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits, so an id of 5 hashes to 5 and the
            // chain starts at 155.
            int result = Long.hashCode(this.localRennoZoId) * 31;
            String favoriteName = this.favoriteName;
            // A null favoriteName contributes 0; the remaining fields follow in declaration order,
            // names through String.hashCode and colours as their own values.
            return ((((((((result + (favoriteName == null ? 0 : favoriteName.hashCode())) * 31) + this.startLocationName.hashCode()) * 31) + Integer.hashCode(this.startLocationColor)) * 31) + this.endLocationName.hashCode()) * 31) + Integer.hashCode(this.endLocationColor);
        }

        public String toString() {
            return "RennoZoUiModel(localRennoZoId=" + this.localRennoZoId + ", favoriteName=" + this.favoriteName + ", startLocationName=" + this.startLocationName + ", startLocationColor=" + this.startLocationColor + ", endLocationName=" + this.endLocationName + ", endLocationColor=" + this.endLocationColor + ")";
        }
    }

    public static final class LocationFavoriteUiModel extends FavoriteUiModel {
        /**
         * All three strings are required; the constructor rejects null for each.
         */
        private final String locationId;
        private final int locationTypeIconId;
        private final String primaryName;
        private final String secondaryName;

        /**
         * Parameter order is id, primary name, secondary name, icon id, which differs from the
         * field declaration order; equals, hashCode and toString follow the parameter order.
         */
        public LocationFavoriteUiModel(String locationId, String primaryName, String secondaryName, int locationTypeIconId) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(primaryName, "primaryName");
            Intrinsics.checkNotNullParameter(secondaryName, "secondaryName");
            this.locationId = locationId;
            this.primaryName = primaryName;
            this.secondaryName = secondaryName;
            this.locationTypeIconId = locationTypeIconId;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        public final int getLocationTypeIconId() {
            return this.locationTypeIconId;
        }

        public final String getPrimaryName() {
            return this.primaryName;
        }

        public final String getSecondaryName() {
            return this.secondaryName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationFavoriteUiModel)) {
                return false;
            }
            LocationFavoriteUiModel locationFavoriteUiModel = (LocationFavoriteUiModel) other;
            if (!Intrinsics.areEqual(this.locationId, locationFavoriteUiModel.locationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryName, locationFavoriteUiModel.primaryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondaryName, locationFavoriteUiModel.secondaryName)) {
                return false;
            }
            if (this.locationTypeIconId != locationFavoriteUiModel.locationTypeIconId) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // No null guards are needed because all three strings are checked at construction;
            // example: hashes 1, 2, 3 and icon 4 give ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
            return (((((this.locationId.hashCode() * 31) + this.primaryName.hashCode()) * 31) + this.secondaryName.hashCode()) * 31) + Integer.hashCode(this.locationTypeIconId);
        }

        public String toString() {
            return "LocationFavoriteUiModel(locationId=" + this.locationId + ", primaryName=" + this.primaryName + ", secondaryName=" + this.secondaryName + ", locationTypeIconId=" + this.locationTypeIconId + ")";
        }
    }
}
