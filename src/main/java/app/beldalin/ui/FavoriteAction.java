/*
 * Closed family of favorite-related actions: a station favorite with a name and locationId, a
 * route favorite with a destination and a numeric id, and a singleton for adding a favorite. Each
 * concrete type is final and compares by value over all its fields, so instances can be matched in
 * lists or used as map keys. The base class has only a private no-argument constructor plus one
 * public constructor that ignores its marker argument and delegates to it.
 */
package app.beldalin.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteAction {
    /**
     * The marker argument is ignored; every subclass here passes null.
     */
    public FavoriteAction(DefaultConstructorMarker marker) {
        this();
    }

    private FavoriteAction() {
    }

    public static final class StationFavorite extends FavoriteAction {
        private final String name;
        private final String locationId;

        public final String getLocationId() {
            return this.locationId;
        }

        public final String getName() {
            return this.name;
        }

        public StationFavorite(String name, String locationId) {
            super(null);
            // Both values are required; a null name or locationId throws before any field is set.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            this.name = name;
            this.locationId = locationId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StationFavorite)) return false;

            var other1 = (StationFavorite) other;
            if (!Intrinsics.areEqual(name, other1.name)) return false;
            return Intrinsics.areEqual(locationId, other1.locationId);
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination of both strings, so swapping name and locationId in
            // general gives a different hash.
            int result = name.hashCode() * 31;
            result = result + locationId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "OrtFavorite(name=" + name + ", locationId=" + locationId + ")";
        }
    }

    public static final class RouteFavorite extends FavoriteAction {
        private final String name;

        public final String getDestName() {
            return this.destName;
        }

        private final String destName;

        public final long getLocalStreckenId() {
            return this.localStreckenId;
        }

        private final long localStreckenId;

        public final String getContentDescription() {
            return this.contentDescription;
        }

        private final String contentDescription;

        public final String getName() {
            return this.name;
        }

        public RouteFavorite(String name, String destName, long localStreckenId, String contentDescription) {
            super(null);
            // destName is the only field allowed to be null; name and contentDescription are
            // checked and localStreckenId is primitive.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.name = name;
            this.destName = destName;
            this.localStreckenId = localStreckenId;
            this.contentDescription = contentDescription;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RouteFavorite)) return false;

            var other1 = (RouteFavorite) other;
            if (!Intrinsics.areEqual(name, other1.name)) return false;
            if (!Intrinsics.areEqual(destName, other1.destName)) return false;
            // A different localStreckenId makes two routes unequal even when all their strings
            // match.
            if (localStreckenId != other1.localStreckenId) return false;
            return Intrinsics.areEqual(contentDescription, other1.contentDescription);
        }

        @Override
        public int hashCode() {
            int result = name.hashCode() * 31;
            // A null destName contributes 0, matching equals, where Intrinsics.areEqual treats two
            // nulls as equal.
            result = (result + (destName == null ? 0 : destName.hashCode())) * 31;
            result = (result + Long.hashCode(localStreckenId)) * 31;
            result = result + contentDescription.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "RennoZo(name=" + name + ", destName=" + destName + ", localStreckenId=" + localStreckenId + ", contentDescription=" + contentDescription + ")";
        }
    }

    public static final class AddFavorite extends FavoriteAction {
        /**
         * Single shared instance; the private constructor keeps callers from creating others.
         */
        public static final AddFavorite INSTANCE = new AddFavorite();

        private AddFavorite() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // Any AddFavorite equals any other, and hashCode returns a fixed value so the
            // equals/hashCode contract holds.
            return other instanceof AddFavorite;
        }

        @Override
        public int hashCode() {
            return 119223170;
        }

        @Override
        public String toString() {
            return "AddFavorite";
        }
    }
}
