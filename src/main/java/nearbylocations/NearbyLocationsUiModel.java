/*
 * Immutable value holder for one nearby location row: id, name, an optional distance, a product
 * list and a products description. Every field but distance is checked for null at construction,
 * so a missing value fails there and not later in use. copy builds a new instance from explicit
 * values, while copy$default fills any field flagged in a bitmask from an existing model before
 * delegating to copy. equals and hashCode cover all five fields, with a null distance handled on
 * both paths, so equal models hash alike and can serve as map keys or list-diff items.
 */
package nearbylocations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NearbyLocationsUiModel {
    private final String locationId;
    private final String name;
    private final String distance;
    private final List products;
    private final String productsDescription;

    public NearbyLocationsUiModel(String locationId, String name, String distance, List products, String productsDescription) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(productsDescription, "productsDescription");
        this.locationId = locationId;
        this.name = name;
        // distance is the one field that may be null; hashCode and equals below both allow for it.
        this.distance = distance;
        // The list reference is stored as given, so a later change to the caller's list shows
        // through getProducts and alters equals and hashCode.
        this.products = products;
        this.productsDescription = productsDescription;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final List getProducts() {
        return this.products;
    }

    public final String getProductsDescription() {
        return this.productsDescription;
    }

    /**
     * The same null checks as the constructor run here, so a copy cannot bring in a null where
     * construction forbids it.
     */
    public final NearbyLocationsUiModel copy(String locationId, String name, String distance, List products, String productsDescription) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(productsDescription, "productsDescription");
        return new NearbyLocationsUiModel(locationId, name, distance, products, productsDescription);
    }

    /**
     * Each mask bit selects a field to take from model instead of the argument: 1 locationId, 2
     * name, 4 distance, 8 products, 16 productsDescription. With mask 5, locationId and distance
     * come from model and the other three from the arguments; marker is not read.
     */
    public static NearbyLocationsUiModel copy$default(NearbyLocationsUiModel model, String locationId, String name, String distance, List products, String productsDescription, int mask, Object marker) {
        if ((mask & 1) != 0) {
            locationId = model.locationId;
        }

        if ((mask & 2) != 0) {
            name = model.name;
        }

        if ((mask & 4) != 0) {
            distance = model.distance;
        }

        if ((mask & 8) != 0) {
            products = model.products;
        }

        if ((mask & 16) != 0) {
            productsDescription = model.productsDescription;
        }

        return model.copy(locationId, name, distance, products, productsDescription);
    }

    @Override
    public String toString() {
        return "NearByLocationsUiModel(locationId=" + this.locationId + ", name=" + this.name + ", distance=" + this.distance + ", products=" + this.products + ", productsDescription=" + this.productsDescription + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with factor 31, so the same values in another
        // order give a different hash.
        int result = this.locationId.hashCode();
        result = result * 31 + this.name.hashCode();
        // A null distance adds 0, so two models that differ only by a null distance versus a
        // distance whose hash is 0 still compare unequal in equals.
        result = result * 31 + (this.distance == null ? 0 : this.distance.hashCode());
        result = result * 31 + this.products.hashCode();
        result = result * 31 + this.productsDescription.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NearbyLocationsUiModel)) {
            return false;
        } else {
            NearbyLocationsUiModel otherModel = (NearbyLocationsUiModel)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // products are compared with List.equals, so element order matters.
            if (!Intrinsics.areEqual(this.locationId, otherModel.locationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherModel.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distance, otherModel.distance)) {
                return false;
            } else if (!Intrinsics.areEqual(this.products, otherModel.products)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.productsDescription, otherModel.productsDescription);
            }
        }
    }
}
