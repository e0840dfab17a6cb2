/*
 * Carries six values (evaNr, bahnhofsname, startTime, stationId, position and locationId) as an
 * immutable Serializable object with field-wise equality. The constructor requires four of them to
 * be non-null and leaves stationId and position optional. equals, hashCode and toString walk the
 * fields in constructor order, so instances built from equal arguments compare and hash alike.
 */
package app.station;

import db.vendo.android.vendigator.domain.model.beldalin.GPSPosition;

import java.io.Serializable;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because the class is Serializable, serializing an instance writes every field, so the object
 * held in position must itself be serializable, or null, for that to succeed.
 */
public final class StationDetailsUiModel implements Serializable {
    private final String evaNr;
    private final String bahnhofsname;
    private final LocalDateTime startTime;
    private final String stationId;
    private final GPSPosition position;
    private final String locationId;

    public StationDetailsUiModel(
        String evaNr,
        String bahnhofsname,
        LocalDateTime startTime,
        String stationId,
        GPSPosition position,
        String locationId) {
        // Throws here if evaNr, bahnhofsname, startTime or locationId is null, which lets hashCode
        // call hashCode on those four directly.
        Intrinsics.checkNotNullParameter(evaNr, "evaNr");
        Intrinsics.checkNotNullParameter(bahnhofsname, "bahnhofsname");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.evaNr = evaNr;
        this.bahnhofsname = bahnhofsname;
        this.startTime = startTime;
        this.stationId = stationId;
        this.position = position;
        this.locationId = locationId;
    }

    public final String getBahnhofsname() {
        return bahnhofsname;
    }

    public final String getEvaNr() {
        return evaNr;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final GPSPosition getPosition() {
        return position;
    }

    public final LocalDateTime getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StationDetailsUiModel)) {
            return false;
        }
        StationDetailsUiModel other = (StationDetailsUiModel) o;
        // Each reference field goes through Intrinsics.areEqual in constructor order, and the
        // first mismatch returns false without reading the rest.
        if (!Intrinsics.areEqual(evaNr, other.evaNr)) {
            return false;
        }
        if (!Intrinsics.areEqual(bahnhofsname, other.bahnhofsname)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(stationId, other.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(position, other.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationId, other.locationId)) {
            return false;
        }
        return true;
    }

    public final String getStationId() {
        return stationId;
    }

    @Override
    public int hashCode() {
        // A null stationId or position adds 0 instead of a field hash. This matches equals, where
        // Intrinsics.areEqual counts two nulls as equal and a null as never equal to a non-null
        // value.
        int hash = ((evaNr.hashCode() * 31 + bahnhofsname.hashCode()) * 31 + startTime.hashCode()) * 31;
        String stationId = this.stationId;
        int hash1 = (hash + (stationId == null ? 0 : stationId.hashCode())) * 31;
        GPSPosition position = this.position;
        return (hash1 + (position != null ? position.hashCode() : 0)) * 31 + locationId.hashCode();
    }

    @Override
    public String toString() {
        return "BelvavikUiModel(evaNr=" + evaNr + ", bahnhofsname=" + bahnhofsname + ", startTime=" + startTime + ", stationId=" + stationId + ", position=" + position + ", locationId=" + locationId + ")";
    }
}
