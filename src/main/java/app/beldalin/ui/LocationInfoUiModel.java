package app.beldalin.ui;

import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for a location, including its products.
 */
public final class LocationInfoUiModel {

    /**
     * Fields are not final, but no setter appears in this class, so values set by the constructor
     * stay fixed for the object's lifetime.
     */
    private String name;
    private String locationKey;
    private Location.LocationType locationType;
    private String evaNr;
    private String locationId;
    private List productsList;

    /**
     * Constructs a LocationInfoUiModel.
     *
     * @param name The display name of the location.
     * @param locationKey The location key.
     * @param locationType The type of location.
     * @param evaNr The EVA number, may be null.
     * @param locationId The location identifier string.
     * @param productsList List of products available at the location.
     */
    public LocationInfoUiModel(String name,
                               String locationKey,
                               Location.LocationType locationType,
                               String evaNr,
                               String locationId,
                               List productsList) {
        // Every reference argument except evaNr goes through Intrinsics.checkNotNullParameter. evaNr is the one field that
        // may be null, which is why hashCode branches on it alone.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(locationKey, "locationKey");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(productsList, "productsList");
        this.name = name;
        this.locationKey = locationKey;
        this.locationType = locationType;
        this.evaNr = evaNr;
        this.locationId = locationId;
        this.productsList = productsList;
    }

    /**
     * Returns the EVA number.
     */
    public final String getEvaNr() {
        return this.evaNr;
    }

    /**
     * Returns the location identifier.
     */
    public final String getLocationId() {
        return this.locationId;
    }

    /**
     * Returns the display name.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the list of products available at this location.
     */
    public final List getProductsList() {
        return this.productsList;
    }

    /** Checks equality based on all properties including product list and location type. */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LocationInfoUiModel)) return false;
        LocationInfoUiModel locationInfoUiModel = (LocationInfoUiModel) object;
        // Fields are compared in declaration order. An enum type is compared by reference, and the
        // rest through Intrinsics.areEqual. productsList equality depends on the List implementation passed in.
        if (!Intrinsics.areEqual(this.name, locationInfoUiModel.name)) return false;
        if (!Intrinsics.areEqual(this.locationKey, locationInfoUiModel.locationKey)) return false;
        if (this.locationType != locationInfoUiModel.locationType) return false;
        if (!Intrinsics.areEqual(this.evaNr, locationInfoUiModel.evaNr)) return false;
        if (!Intrinsics.areEqual(this.locationId, locationInfoUiModel.locationId)) return false;
        return Intrinsics.areEqual(this.productsList, locationInfoUiModel.productsList);
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        // The standard 31-multiplier fold over all six fields in declaration order. Keep it
        // aligned with equals: a field added to one must be added to the other.
        int i = ((((this.name.hashCode() * 31) + this.locationKey.hashCode()) * 31) + this.locationType.hashCode()) * 31;
        String str = this.evaNr;
        // A null evaNr contributes 0 instead of throwing. The other fields are dereferenced
        // directly and rely on the constructor checks.
        return ((((i + (str == null ? 0 : str.hashCode())) * 31) + this.locationId.hashCode()) * 31) + this.productsList.hashCode();
    }

    @Override
    public String toString() {
        return "LocationInfoUiModel(name=" + this.name + ", locationKey=" + this.locationKey + ", locationType=" + this.locationType + ", evaNr=" + this.evaNr + ", locationId=" + this.locationId + ", productsList=" + this.productsList + ')';
    }
}
