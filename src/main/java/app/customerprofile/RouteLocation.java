/*
 * Describes one point of a route by a required id and name, an optional raw list of transport keys
 * and an optional minimum transfer duration. FavoriteRoute uses it for its start, end and
 * stopovers and relies on its equals and hashCode when routes are compared. The list is stored and
 * returned as the same reference, so changes made to it by the caller or through the getter change
 * this location's hash and equality.
 */
package app.customerprofile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RouteLocation {
    private String locationId, locationName;
    private final Integer minTransferDuration;
    private List transportKeys;

    /**
     * The parameter names differ from the fields: garnetiaKeys is stored as transportKeys and
     * minUmstiegsdauer as minTransferDuration.
     */
    public RouteLocation(String id, String name, List garnetiaKeys, Integer minUmstiegsdauer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.locationId = id;
        this.locationName = name;
        this.transportKeys = garnetiaKeys;
        this.minTransferDuration = minUmstiegsdauer;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final Integer getMinTransferDuration() {
        return this.minTransferDuration;
    }

    public final List getTransportKeys() {
        return this.transportKeys;
    }

    @Override
    public String toString() {
        return "LocalStreckenLocation(id=" + this.locationId + ", name=" + this.locationName + ", garnetiaKeys=" + this.transportKeys + ", minUmstiegsdauer=" + this.minTransferDuration + ")";
    }

    @Override
    public int hashCode() {
        // id and name are hashed without null checks because the constructor refuses null for
        // both.
        int hashCode = ((this.locationId.hashCode() * 31) + this.locationName.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.transportKeys == null ? 0 : this.transportKeys.hashCode())) * 31;
        // Returning hashCode2 unchanged for a null duration is the same as adding 0, matching how
        // the other nullable fields are handled.
        if (this.minTransferDuration != null) {
            return hashCode2 + this.minTransferDuration.hashCode();
        }
        return hashCode2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteLocation)) return false;
        RouteLocation otherLocation = (RouteLocation) other;
        if (!Intrinsics.areEqual(this.locationId, otherLocation.locationId)) return false;
        if (!Intrinsics.areEqual(this.locationName, otherLocation.locationName)) return false;

        // List equality compares elements in order, so the same keys in another order make two
        // locations unequal.
        if (!Intrinsics.areEqual(this.transportKeys, otherLocation.transportKeys)) return false;
        if (!Intrinsics.areEqual(this.minTransferDuration, otherLocation.minTransferDuration)) return false;

        return true;
    }
}
