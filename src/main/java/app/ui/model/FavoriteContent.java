/*
 * Fixed set of content variants for a favorites summary: a named favorite with a count of further
 * favorites, a route with a required name, an optional destination name and a count, or the
 * stateless NoFavorites singleton. Each variant has value equality, so content values can be
 * compared field by field.
 */
package app.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteContent {

    /**
     * Private no-argument constructor; subclasses reach it through the marker constructor below.
     */
    private FavoriteContent() {
    }

    /**
     * Kotlin marker constructor; each nested subclass passes null, and the marker value is never
     * read.
     */
    public FavoriteContent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class FavoriteContentModel extends FavoriteContent {
        private final String favoriteName;
        /**
         * No range check; zero, negative and large counts are stored unchanged.
         */
        private final int numberOfAdditionalFavorites;

        /**
         * favoriteName must be non-null; the count is not checked.
         */
        public FavoriteContentModel(String favoriteName, int numberOfAdditionalFavorites) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(favoriteName, "favoriteName");
            this.favoriteName = favoriteName;
            this.numberOfAdditionalFavorites = numberOfAdditionalFavorites;
        }

        public final String getFavoriteName() {
            return this.favoriteName;
        }

        public final int getNumberOfAdditionalFavorites() {
            return this.numberOfAdditionalFavorites;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoriteContentModel)) {
                return false;
            }
            FavoriteContentModel favoriteContentModel = (FavoriteContentModel) other;
            if (!Intrinsics.areEqual(this.favoriteName, favoriteContentModel.favoriteName)) {
                return false;
            }
            if (this.numberOfAdditionalFavorites != favoriteContentModel.numberOfAdditionalFavorites) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: a favoriteName hash of 10 and a count of 2 give 10*31 + 2 = 312, since
            // Integer.hashCode returns the value itself.
            return (this.favoriteName.hashCode() * 31) + Integer.hashCode(this.numberOfAdditionalFavorites);
        }

        public String toString() {
            return "FavoriteContentModel(favoriteName=" + this.favoriteName + ", numberOfAdditionalFavorites=" + this.numberOfAdditionalFavorites + ")";
        }
    }

    public static final class NoFavorites extends FavoriteContent {
        /**
         * Stateless singleton variant.
         */
        public static final NoFavorites INSTANCE = new NoFavorites();

        private NoFavorites() {
            super((DefaultConstructorMarker) null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any NoFavorites equals any other, consistent with the constant hashCode.
            if (!(other instanceof NoFavorites)) {
                return false;
            }
            NoFavorites noFavorites = (NoFavorites) other;
            return true;
        }

        public int hashCode() {
            return 402261205;
        }

        public String toString() {
            return "NoFavorites";
        }
    }

    public static final class RennoZoContentModel extends FavoriteContent {
        /**
         * destName is nullable, unlike name, which the constructor requires.
         */
        private final String destName;
        private final String name;
        private final int numberOfAdditionalFavorites;

        /**
         * Parameters come in name, destName, count order, which differs from the field declaration
         * order; equals, hashCode and toString follow the parameter order.
         */
        public RennoZoContentModel(String name, String destName, int numberOfAdditionalFavorites) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.destName = destName;
            this.numberOfAdditionalFavorites = numberOfAdditionalFavorites;
        }

        public final String getDestName() {
            return this.destName;
        }

        public final String getName() {
            return this.name;
        }

        public final int getNumberOfAdditionalFavorites() {
            return this.numberOfAdditionalFavorites;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RennoZoContentModel)) {
                return false;
            }
            RennoZoContentModel rennoZoContentModel = (RennoZoContentModel) other;
            if (!Intrinsics.areEqual(this.name, rennoZoContentModel.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.destName, rennoZoContentModel.destName)) {
                return false;
            }
            if (this.numberOfAdditionalFavorites != rennoZoContentModel.numberOfAdditionalFavorites) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // destNameHash stays 0 when destName is null, so such a route hashes as name*961 +
            // count, e.g. name hash 3 and count 1 give 2884.
            int destNameHash = 0;
            int result = this.name.hashCode() * 31;
            String destName = this.destName;
            if (destName != null) {
                destNameHash = destName.hashCode();
            }
            return ((result + destNameHash) * 31) + Integer.hashCode(this.numberOfAdditionalFavorites);
        }

        public String toString() {
            return "RennoZoContentModel(name=" + this.name + ", destName=" + this.destName + ", numberOfAdditionalFavorites=" + this.numberOfAdditionalFavorites + ")";
        }
    }
}
