package app.beldalin.ui;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a location marker on a map, defining its position, appearance, and metadata.
 */
public final class LocationMarkerUiModel {

    /**
     * locationId and name are not final, but no setter appears, so they stay fixed.
     */
    private String locationId;
    private String name;
    private final MarkerType markerType;
    private final double longitude;
    private final double latitude;
    private final BitmapDescriptor icon;
    private final ItemSize iconSize;
    private final float anchorY;
    private final float zIndex;

    /**
     * Constructs a LocationMarkerUiModel.
     *
     * @param locationId The identifier for the location.
     * @param name The display name of the location.
     * @param markerType The type of marker (station or location).
     * @param longitude The longitude coordinate.
     * @param latitude The latitude coordinate.
     * @param icon The map marker icon descriptor, may be null.
     * @param iconSize The size of the icon.
     * @param anchorY The vertical anchor point for positioning.
     * @param zIndex The Z-index for layering order.
     */
    public LocationMarkerUiModel(String locationId,
                                 String name,
                                 MarkerType markerType,
                                 double longitude,
                                 double latitude,
                                 BitmapDescriptor icon,
                                 ItemSize iconSize,
                                 float anchorY,
                                 float zIndex) {
        // icon is the only reference field not passed to Intrinsics.checkNotNullParameter. It may be null, and hashCode maps
        // that case to 0.
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(iconSize, "iconSize");
        this.locationId = locationId;
        this.name = name;
        this.markerType = markerType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.icon = icon;
        this.iconSize = iconSize;
        this.anchorY = anchorY;
        this.zIndex = zIndex;
    }

    /**
     * Returns the vertical anchor point for marker positioning.
     */
    public final float getAnchorY() {
        return this.anchorY;
    }

    /**
     * Returns the Google Maps BitmapDescriptor icon for this marker.
     */
    public final BitmapDescriptor getIcon() {
        return this.icon;
    }

    /**
     * Returns the size for marker icon rendering.
     */
    public final ItemSize getIconSize() {
        return this.iconSize;
    }

    /**
     * Returns the latitude coordinate of the marker.
     */
    public final double getLatitude() {
        return this.latitude;
    }

    /**
     * Returns the identifier for the location.
     */
    public final String getLocationId() {
        return this.locationId;
    }

    /** Checks equality based on all properties including marker positioning and icon. */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LocationMarkerUiModel)) return false;
        LocationMarkerUiModel markerUIModel = (LocationMarkerUiModel) object;
        if (!Intrinsics.areEqual(this.locationId, markerUIModel.locationId)) return false;
        if (!Intrinsics.areEqual(this.name, markerUIModel.name)) return false;
        if (this.markerType != markerUIModel.markerType) return false;
        // Double.compare and Float.compare are used instead of ==. So NaN equals NaN, and 0.0
        // differs from -0.0, which matches Double.hashCode and Float.hashCode below.
        if (Double.compare(this.longitude, markerUIModel.longitude) != 0) return false;
        if (Double.compare(this.latitude, markerUIModel.latitude) != 0) return false;
        // BitmapDescriptor equality comes from the Google Maps library. Two separately created
        // descriptors for the same image may not compare equal.
        if (!Intrinsics.areEqual(this.icon, markerUIModel.icon)) return false;
        if (this.iconSize != markerUIModel.iconSize) return false;
        if (Float.compare(this.anchorY, markerUIModel.anchorY) != 0) return false;
        return Float.compare(this.zIndex, markerUIModel.zIndex) == 0;
    }

    /**
     * Returns the longitude coordinate of the marker.
     */
    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the type of marker (station or location).
     */
    public final MarkerType getMarkerType() {
        return this.markerType;
    }

    /**
     * Returns the display name of the location.
     */
    public final String getName() {
        return this.name;
    }

    /** Returns a hash code based on all properties. */
    @Override
    public int hashCode() {
        // Coordinates hash through Double.hashCode, consistent with the Double.compare checks in
        // equals.
        int iHashCode = ((((((((this.locationId.hashCode() * 31) + this.name.hashCode()) * 31) + this.markerType.hashCode()) * 31) + Double.hashCode(this.longitude)) * 31) + Double.hashCode(this.latitude)) * 31;
        BitmapDescriptor bitmapDescriptor = this.icon;
        // The null icon adds 0, followed by iconSize, anchorY and zIndex in equals order.
        return ((((((iHashCode + (bitmapDescriptor == null ? 0 : bitmapDescriptor.hashCode())) * 31) + this.iconSize.hashCode()) * 31) + Float.hashCode(this.anchorY)) * 31) + Float.hashCode(this.zIndex);
    }

    /**
     * Returns the Z-index for marker layering.
     */
    public final float getZIndex() {
        return this.zIndex;
    }

    @Override
    public String toString() {
        return "LocationMarkerUiModel(locationId=" + this.locationId + ", name=" + this.name + ", markerType=" + this.markerType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", icon=" + this.icon + ", iconSize=" + this.iconSize + ", anchorY=" + this.anchorY + ", zIndex=" + this.zIndex + ')';
    }
}
