/*
 * Represents what the favorites list shows: either the EmptyState singleton when there is nothing
 * to display, or FavoriteContent holding two lists, one of RennoZo UI models and one of location
 * favorite UI models. FavoriteContent is a value type whose equality compares both lists element
 * by element, so two states with the same entries are equal even when the list objects differ.
 */
package app.favorite;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteContentState {
    private FavoriteContentState() {
    }

    public FavoriteContentState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class EmptyState extends FavoriteContentState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof EmptyState;
        }

        @Override
        public int hashCode() {
            return 88974540;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public static final class FavoriteContent extends FavoriteContentState {
        /**
         * Lists are stored as given without copying, so later changes to a caller's list show
         * through the getters and alter equality and hash.
         */
        private final List favorites;
        private final List streckenFavorites;

        /**
         * Argument order is streckenFavorites first, then favorites; swapping them would still
         * compile since both parameters are raw lists.
         */
        public FavoriteContent(List streckenFavorites, List favorites) {
            super(null);
            Intrinsics.checkNotNullParameter(streckenFavorites, "streckenFavorites");
            Intrinsics.checkNotNullParameter(favorites, "favorites");
            this.streckenFavorites = streckenFavorites;
            this.favorites = favorites;
        }

        public final List<app.ui.model.FavoriteUiModel.LocationFavoriteUiModel> getFavorites() {
            return this.favorites;
        }

        public final List<app.ui.model.FavoriteUiModel.RennoZoUiModel> getStreckenFavorites() {
            return this.streckenFavorites;
        }

        @Override
        public int hashCode() {
            // Combines with the usual 31 multiplier; with two empty lists, each hashing to 1, the
            // result is 1*31 + 1 = 32.
            return (this.streckenFavorites.hashCode() * 31) + this.favorites.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoriteContent)) {
                return false;
            }
            FavoriteContent that = (FavoriteContent) other;
            if (!Intrinsics.areEqual(this.streckenFavorites, that.streckenFavorites)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.favorites, that.favorites)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "FavoriteContent(streckenFavorites=" + this.streckenFavorites + ", favorites=" + this.favorites + ")";
        }
    }
}
