package app.beldalin.ui;

import db.vendo.android.vendigator.domain.model.location.Location;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents entries in a location search list: location items, nearby,
 * current position, and search history header.
 */
public abstract class SearchListEntry {
    /**
     * Represents a header for search history entries.
     */
    public static final class VerlaufHeader extends SearchListEntry {
        /**
         * Single shared instance. The private constructor prevents others, though equals also
         * accepts any instance of this type.
         */
        public static final VerlaufHeader instance = new VerlaufHeader();

        private VerlaufHeader() {
            super(null);
        }

        @Override
        public boolean equals(Object object) {
            return this == object || (object instanceof VerlaufHeader);
        }

        @Override
        public int hashCode() {
            // A fixed constant. Equality depends only on type, so every instance must hash the
            // same.
            return 721807388;
        }

        @Override
        public String toString() {
            return "VerlaufHeaderUiModel";
        }
    }

    /**
     * Represents the current position option in the search list.
     */
    public static final class CurrentPosition extends SearchListEntry {
        /**
         * Single shared instance, with equality by type as for VerlaufHeader.
         */
        public static final CurrentPosition instance = new CurrentPosition();

        private CurrentPosition() {
            super(null);
        }

        @Override
        public boolean equals(Object object) {
            return this == object || (object instanceof CurrentPosition);
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with type-only equality.
            return -1233297808;
        }

        @Override
        public String toString() {
            return "CurrentPositionUiModel";
        }
    }

    /**
     * Represents the nearby option in the search list.
     */
    public static final class NearByEntry extends SearchListEntry {
        /**
         * Single shared instance, with equality by type.
         */
        public static final NearByEntry instance = new NearByEntry();

        private NearByEntry() {
            super(null);
        }

        @Override
        public boolean equals(Object object) {
            return this == object || (object instanceof NearByEntry);
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with type-only equality.
            return 1731082009;
        }

        @Override
        public String toString() {
            return "NearByUiModel";
        }
    }

    /**
     * Represents a specific location result in the search list.
     * Contains location details and favorite status information.
     *
     * @property name The full location name.
     * @property locationId The location identifier.
     * @property isFavorite Whether this location is marked as a favorite.
     * @property locationType The type of location.
     * @property hasFavoriteName Whether this entry has a favorite name.
     * @property nameSecondary Secondary name.
     * @property namePrimary Primary name.
     * @property isDeletable Whether this entry can be deleted.
     */
    public static final class Item extends SearchListEntry {
        /**
         * Only isDeletable is final, but no setters appear, so every field keeps its constructor
         * value.
         */
        private String name;
        private String locationId;
        private boolean isFavorite;
        private Location.LocationType locationType;
        private boolean hasFavoriteName;
        private String nameSecondary;
        private String namePrimary;
        private final boolean isDeletable;

        public Item(String name, String locationId, boolean isFavorite, Location.LocationType locationType, boolean hasFavoriteName, String nameSecondary, String namePrimary, boolean isDeletable) {
            // The nested subclasses reach the outer private constructor through the DefaultConstructorMarker overload,
            // passing null.
            super(null);
            // The five reference fields are all passed to Intrinsics.checkNotNullParameter, so hashCode dereferences them
            // without null checks.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(locationType, "locationType");
            Intrinsics.checkNotNullParameter(nameSecondary, "nameSecondary");
            Intrinsics.checkNotNullParameter(namePrimary, "namePrimary");
            this.name = name;
            this.locationId = locationId;
            this.isFavorite = isFavorite;
            this.locationType = locationType;
            this.hasFavoriteName = hasFavoriteName;
            this.nameSecondary = nameSecondary;
            this.namePrimary = namePrimary;
            this.isDeletable = isDeletable;
        }

        /**
         * Returns whether the item has a favorite name set.
         */
        public final boolean isHasFavoriteName() {
            return this.hasFavoriteName;
        }

        /**
         * Returns the location identifier.
         */
        public final String getLocationId() {
            return this.locationId;
        }

        /**
         * Returns the type of location.
         */
        public final Location.LocationType getLocationType() {
            return this.locationType;
        }

        /**
         * Returns the full location name.
         */
        public final String getName() {
            return this.name;
        }

        /**
         * Returns the primary name.
         */
        public final String getNamePrimary() {
            return this.namePrimary;
        }

        @Override
        public boolean equals(Object object) {
            // All eight fields take part, so two entries for the same locationId still differ if
            // favourite or deletable status differs.
            if (this == object) return true;
            if (!(object instanceof Item)) return false;
            Item item = (Item) object;
            if (!Intrinsics.areEqual(this.name, item.name)) return false;
            if (!Intrinsics.areEqual(this.locationId, item.locationId)) return false;
            if (this.isFavorite != item.isFavorite) return false;
            if (this.locationType != item.locationType) return false;
            if (this.hasFavoriteName != item.hasFavoriteName) return false;
            if (!Intrinsics.areEqual(this.nameSecondary, item.nameSecondary)) return false;
            if (!Intrinsics.areEqual(this.namePrimary, item.namePrimary)) return false;
            return this.isDeletable == item.isDeletable;
        }

        /**
         * Returns the secondary name.
         */
        public final String getNameSecondary() {
            return this.nameSecondary;
        }

        /**
         * Returns whether this entry can be deleted.
         */
        public final boolean isDeletable() {
            return this.isDeletable;
        }

        /**
         * Returns whether the item is marked as a favorite.
         */
        public final boolean isFavorite() {
            return this.isFavorite;
        }

        @Override
        public int hashCode() {
            // The fold follows declaration order, matching equals field for field.
            return (((((((((((((this.name.hashCode() * 31) + this.locationId.hashCode()) * 31) + Boolean.hashCode(this.isFavorite)) * 31) + this.locationType.hashCode()) * 31) + Boolean.hashCode(this.hasFavoriteName)) * 31) + this.nameSecondary.hashCode()) * 31) + this.namePrimary.hashCode()) * 31) + Boolean.hashCode(this.isDeletable);
        }

        @Override
        public String toString() {
            return "ItemUiModel(name=" + this.name + ", locationId=" + this.locationId + ", isFavorite=" + this.isFavorite + ", locationType=" + this.locationType + ", hasFavoriteName=" + this.hasFavoriteName + ", nameSecondary=" + this.nameSecondary + ", namePrimary=" + this.namePrimary + ", isDeletable=" + this.isDeletable + ')';
        }
    }

    /**
     * Private, so the only subclasses are the nested ones above, and the set of entry kinds is
     * closed to this file.
     */
    private SearchListEntry() {
    }

    /**
     * The DefaultConstructorMarker argument is not read. This constructor only delegates to the private one.
     */
    public SearchListEntry(DefaultConstructorMarker marker) {
        this();
    }
}
