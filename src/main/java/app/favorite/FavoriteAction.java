/*
 * Models the requests a user can make on the favorites screen: add a favorite starting from a
 * location, edit an existing location favorite, or edit a RennoZo entry identified by its local
 * Strecken id. The base class is Serializable and each variant holds only a String or a long, so
 * every instance can be serialized. Each variant is a value type whose equality and hash depend
 * only on its single field, so two actions built from the same id are interchangeable.
 */
package app.favorite;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteAction implements Serializable {
    private FavoriteAction() {
    }

    /**
     * The marker parameter is unused; nested variants call this with null to reach the private
     * constructor.
     */
    public FavoriteAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class AddFavoriteAction extends FavoriteAction {
        private final String initialLocationId;

        public AddFavoriteAction(String initialLocationId) {
            super(null);
            // Fails fast with an exception on a null id instead of storing null, so
            // getInitialLocationId and hashCode can rely on a non-null value.
            Intrinsics.checkNotNullParameter(initialLocationId, "initialLocationId");
            this.initialLocationId = initialLocationId;
        }

        public final String getInitialLocationId() {
            return this.initialLocationId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddFavoriteAction)) {
                return false;
            }
            AddFavoriteAction that = (AddFavoriteAction) other;
            // Intrinsics.areEqual is a null-tolerant equals; both ids are non-null after the
            // constructor check, so this amounts to String.equals.
            if (!Intrinsics.areEqual(this.initialLocationId, that.initialLocationId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.initialLocationId.hashCode();
        }

        @Override
        public String toString() {
            return "AddFavorite(initialLocationId=" + this.initialLocationId + ")";
        }
    }

    public static final class EditLocationFavoriteAction extends FavoriteAction {
        private final String locationId;

        public EditLocationFavoriteAction(String locationId) {
            super(null);
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            this.locationId = locationId;
        }

        public final String getLocationId() {
            return this.locationId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditLocationFavoriteAction)) {
                return false;
            }
            EditLocationFavoriteAction that = (EditLocationFavoriteAction) other;
            if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.locationId.hashCode();
        }

        @Override
        public String toString() {
            return "EditLocationFavorite(locationId=" + this.locationId + ")";
        }
    }

    public static final class EditRennoZoAction extends FavoriteAction {
        /**
         * Primitive long, so there is no null case; the comparison in equals uses != on the raw
         * value.
         */
        private final long localStreckenId;

        public EditRennoZoAction(long localStreckenId) {
            super(null);
            this.localStreckenId = localStreckenId;
        }

        public final long getLocalStreckenId() {
            return this.localStreckenId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditRennoZoAction)) {
                return false;
            }
            EditRennoZoAction that = (EditRennoZoAction) other;
            if (this.localStreckenId != that.localStreckenId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits with XOR, e.g. id 5 hashes to 5 and id
            // 4294967296 (2^32) hashes to 1.
            return Long.hashCode(this.localStreckenId);
        }

        @Override
        public String toString() {
            return "EditRennoZo(localStreckenId=" + this.localStreckenId + ")";
        }
    }
}
