/*
 * Describes a place by a required name and locationId plus optional station numbers, BigDecimal
 * coordinates and stationId. It has no setters and no local id, so equals and hashCode compare the
 * seven fields by content. This is what lets an owning record compare its places by value.
 */
package local;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class LocalOrt {
    private final String name;
    private final String locationId;
    private final String mainMastEvaNr;
    private final String evaNr;
    /**
     * Coordinates use BigDecimal.equals and hashCode, which count scale, so 52.5 and 52.50 are
     * unequal and usually hash differently.
     */
    private final BigDecimal positionLat;
    private final BigDecimal positionLong;
    private final String stationId;

    /**
     * Rejects a null name or locationId before storing anything. The five other arguments may be
     * null.
     */
    public LocalOrt(String name, String locationId, String mainMastEvaNr, String evaNr, BigDecimal positionLat, BigDecimal positionLong, String stationId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.name = name;
        this.locationId = locationId;
        this.mainMastEvaNr = mainMastEvaNr;
        this.evaNr = evaNr;
        this.positionLat = positionLat;
        this.positionLong = positionLong;
        this.stationId = stationId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    public final String getMainMastEvaNr() {
        return this.mainMastEvaNr;
    }

    public final String getEvaNr() {
        return this.evaNr;
    }

    public final BigDecimal getPositionLat() {
        return this.positionLat;
    }

    public final BigDecimal getPositionLong() {
        return this.positionLong;
    }

    public final String getStationId() {
        return this.stationId;
    }

    @Override
    public String toString() {
        return "LocalOrt(name=" + this.name + ", locationId=" + this.locationId + ", mainMastEvaNr=" + this.mainMastEvaNr + ", evaNr=" + this.evaNr + ", positionLat=" + this.positionLat + ", positionLong=" + this.positionLong + ", stationId=" + this.stationId + ")";
    }

    @Override
    public int hashCode() {
        // name and locationId seed the fold unguarded because the constructor rejected null for
        // them. Each later field follows h = h * 31 + fieldHash, with 0 for null.
        int hash = ((this.name.hashCode() * 31) + this.locationId.hashCode()) * 31;
        String mainMastEvaNr = this.mainMastEvaNr;
        // i holds stationId's contribution and stays 0 when stationId is null.
        int i = 0;
        int hashCode = (hash + (mainMastEvaNr == null ? 0 : mainMastEvaNr.hashCode())) * 31;
        String evaNr = this.evaNr;
        int hashCode2 = (hashCode + (evaNr == null ? 0 : evaNr.hashCode())) * 31;
        BigDecimal positionLat = this.positionLat;
        int hashCode3 = (hashCode2 + (positionLat == null ? 0 : positionLat.hashCode())) * 31;
        BigDecimal positionLong = this.positionLong;
        int hashCode4 = (hashCode3 + (positionLong == null ? 0 : positionLong.hashCode())) * 31;
        String stationId = this.stationId;
        if (stationId != null) {
            i = stationId.hashCode();
        }
        // stationId is last, so its hash is added with no trailing multiply.
        return hashCode4 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalOrt)) {
            return false;
        }
        LocalOrt localOrt = (LocalOrt) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, with two nulls
        // counting as equal, and the first mismatch returns false.
        if (!Intrinsics.areEqual((Object) this.name, (Object) localOrt.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.locationId, (Object) localOrt.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mainMastEvaNr, (Object) localOrt.mainMastEvaNr)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.evaNr, (Object) localOrt.evaNr)) {
            return false;
        }
        // Scale-sensitive: a positionLat of 1.0 against 1.00 returns false here.
        if (!Intrinsics.areEqual((Object) this.positionLat, (Object) localOrt.positionLat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.positionLong, (Object) localOrt.positionLong)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stationId, (Object) localOrt.stationId)) {
            return false;
        }
        // Reached only when all seven fields match.
        return true;
    }
}
