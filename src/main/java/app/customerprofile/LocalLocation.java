/*
 * Records one location: a numeric id, a location id, a name, a last-use time and a type, plus
 * optional favorite data, coordinates, evaNr and products. Only name is final, but nothing here
 * offers a setter, so every value is fixed at construction. The constructor requires non-null
 * locationId, name, lastUse and locationType. equals and hashCode compare all thirteen fields, id
 * included, so two entries for the same place with different ids are not equal.
 */
package app.customerprofile;

import db.vendo.android.vendigator.domain.model.location.Location;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalLocation {
    private long id;
    private String locationId;
    private final String name;
    private LocalDateTime lastUse;
    private boolean isFavorite;
    private Location.LocationType locationType;
    private String favoriteName;
    private String favoriteId;
    /**
     * Boxed Integer and Double types let these values be absent; null hashes as 0 and two nulls
     * compare equal.
     */
    private Integer favoriteVersion;
    private Double latitude;
    private Double longitude;
    private String evaNr;
    private List products;

    public LocalLocation(long id, String locationId, String name, LocalDateTime lastUse, boolean isFavorite,
            Location.LocationType locationType, String favoriteName, String favoriteId, Integer favoriteVersion, Double latitude, Double longitude, String evaNr, List products) {
        // Only these four are checked; lastUse and locationType must be non-null because hashCode
        // calls their hashCode without a guard.
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastUse, "lastUse");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        this.id = id;
        this.locationId = locationId;
        this.name = name;
        this.lastUse = lastUse;
        this.isFavorite = isFavorite;
        this.locationType = locationType;
        this.favoriteName = favoriteName;
        this.favoriteId = favoriteId;
        this.favoriteVersion = favoriteVersion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.evaNr = evaNr;
        this.products = products;
    }

    public final String getEvaNr() {
        return this.evaNr;
    }

    public final String getFavoriteId() {
        return this.favoriteId;
    }

    public final String getFavoriteName() {
        return this.favoriteName;
    }

    public final Integer getFavoriteVersion() {
        return this.favoriteVersion;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalLocation)) {
            return false;
        }
        LocalLocation other = (LocalLocation) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, other.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUse, other.lastUse)) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        // Compared by reference rather than through equals, while hashCode still uses the value's
        // hashCode.
        if (this.locationType != other.locationType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteName, other.favoriteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteId, other.favoriteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteVersion, other.favoriteVersion)) {
            return false;
        }
        // The cast to Object selects the Object overload of Intrinsics.areEqual, so the check runs
        // through Double.equals, which matches the Double.hashCode used in hashCode; under it NaN
        // equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, other.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evaNr, other.evaNr)) {
            return false;
        }
        // products is a raw List compared element by element in order; null on both sides counts
        // as equal.
        return Intrinsics.areEqual(this.products, other.products);
    }

    public final LocalDateTime getLastUse() {
        return this.lastUse;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final Location.LocationType getLocationType() {
        return this.locationType;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final List getProducts() {
        return this.products;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, each step taking the running value times 31 plus
        // the next hash; Long.hashCode(id) XORs the high and low 32 bits, so id 5 starts the fold
        // at 5.
        int result = ((((((((((((((Long.hashCode(this.id) * 31) + this.locationId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.lastUse.hashCode()) * 31) + Boolean.hashCode(this.isFavorite)) * 31) + this.locationType.hashCode()) * 31) + (this.favoriteName == null ? 0 : this.favoriteName.hashCode())) * 31) + (this.favoriteId == null ? 0 : this.favoriteId.hashCode())) * 31;
        Integer favoriteVersion = this.favoriteVersion;
        // Nullable fields add 0 when null; a null latitude and a latitude of 0.0 both add 0 here,
        // since 0.0 has all-zero bits, yet equals still tells them apart.
        int afterEvaNr = (((((((result + (favoriteVersion == null ? 0 : favoriteVersion.hashCode())) * 31) + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31) + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31) + (this.evaNr == null ? 0 : this.evaNr.hashCode())) * 31;
        List products = this.products;
        return afterEvaNr + (products != null ? products.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels here match the field names, unlike the German labels in the profile classes.
        return "LocalLocation(id=" + this.id + ", locationId=" + this.locationId + ", name=" + this.name + ", lastUse=" + this.lastUse + ", isFavorite=" + this.isFavorite + ", locationType=" + this.locationType + ", favoriteName=" + this.favoriteName + ", favoriteId=" + this.favoriteId + ", favoriteVersion=" + this.favoriteVersion + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", evaNr=" + this.evaNr + ", products=" + this.products + ")";
    }
}
