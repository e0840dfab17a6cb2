/*
 * Holds one stop record as a value object: a long id, two optional track strings, four optional
 * times (arrival, departure and a realtime variant of each), a required location object and an
 * optional long key. Every field except the key is fixed at construction, and the location is
 * null-checked and held by reference. equals and hashCode include the location, so their results
 * depend on LocalOrt's own equals and hashCode.
 */
package local;

import java.time.OffsetDateTime;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalHalt {

    private final long haltId;

    @Nullable
    private final String track;

    /**
     * This field is independent of track: both, either or neither may be set, and nothing here
     * prefers one over the other.
     */
    @Nullable
    private final String realtimeTrack;

    /**
     * Each of the four times may be null on its own, and no order between arrival and departure is
     * checked.
     */
    @Nullable
    private final OffsetDateTime arrivalTime;

    @Nullable
    private final OffsetDateTime realtimeArrivalTime;

    @Nullable
    private final OffsetDateTime departureTime;

    @Nullable
    private final OffsetDateTime realtimeDepartureTime;

    /**
     * This field is required and held by reference; this class's equals and hashCode delegate to
     * the location's own.
     */
    @NotNull
    private final LocalOrt location;

    /**
     * The only mutable field, and it is part of equals and hashCode, so set it before the stop is
     * used as a hash key.
     */
    @Nullable
    private Long connectionSectionKey;

    public LocalHalt(long haltId, @Nullable String track, @Nullable String realtimeTrack, @Nullable OffsetDateTime arrivalTime, @Nullable OffsetDateTime realtimeArrivalTime, @Nullable OffsetDateTime departureTime, @Nullable OffsetDateTime realtimeDepartureTime, @NotNull LocalOrt ort, @Nullable Long connectionSectionKey) {
        // Throws on a null location and names the parameter; all other arguments may be null.
        Intrinsics.checkNotNullParameter(ort, "ort");
        this.haltId = haltId;
        this.track = track;
        this.realtimeTrack = realtimeTrack;
        this.arrivalTime = arrivalTime;
        this.realtimeArrivalTime = realtimeArrivalTime;
        this.departureTime = departureTime;
        this.realtimeDepartureTime = realtimeDepartureTime;
        this.location = ort;
        this.connectionSectionKey = connectionSectionKey;
    }

    public final long getHaltId() {
        return this.haltId;
    }

    @Nullable
    public final String getTrack() {
        return this.track;
    }

    @Nullable
    public final String getRealtimeTrack() {
        return this.realtimeTrack;
    }

    @Nullable
    public final OffsetDateTime getArrivalTime() {
        return this.arrivalTime;
    }

    @Nullable
    public final OffsetDateTime getRealtimeArrivalTime() {
        return this.realtimeArrivalTime;
    }

    @Nullable
    public final OffsetDateTime getDepartureTime() {
        return this.departureTime;
    }

    @Nullable
    public final OffsetDateTime getRealtimeDepartureTime() {
        return this.realtimeDepartureTime;
    }

    @NotNull
    public final LocalOrt getLocation() {
        return this.location;
    }

    @Nullable
    public final Long getConnectionSectionKey() {
        return this.connectionSectionKey;
    }

    public final void setConnectionSectionKey(@Nullable Long connectionSectionKey) {
        this.connectionSectionKey = connectionSectionKey;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31, and a null field adds 0.
        // Example: a stop with id 3 and the six optional fields before the location all null
        // reaches 3 * 31^6 = 2662511043, which already wraps to -1632456253 in int arithmetic, and
        // only then is the location added.
        int hash = Long.hashCode(this.haltId);
        String track = this.track;
        hash *= 31;
        hash += track == null ? 0 : track.hashCode();
        String realtimeTrack = this.realtimeTrack;
        hash *= 31;
        hash += realtimeTrack == null ? 0 : realtimeTrack.hashCode();
        OffsetDateTime arrivalTime = this.arrivalTime;
        hash *= 31;
        hash += arrivalTime == null ? 0 : arrivalTime.hashCode();
        OffsetDateTime realtimeArrivalTime = this.realtimeArrivalTime;
        hash *= 31;
        hash += realtimeArrivalTime == null ? 0 : realtimeArrivalTime.hashCode();
        OffsetDateTime departureTime = this.departureTime;
        hash *= 31;
        hash += departureTime == null ? 0 : departureTime.hashCode();
        OffsetDateTime realtimeDepartureTime = this.realtimeDepartureTime;
        hash *= 31;
        hash += realtimeDepartureTime == null ? 0 : realtimeDepartureTime.hashCode();
        hash = hash * 31 + this.location.hashCode();
        Long connectionSectionKey = this.connectionSectionKey;
        hash *= 31;
        hash += connectionSectionKey == null ? 0 : connectionSectionKey.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalHalt)) return false;
        LocalHalt other = (LocalHalt)o;
        if (this.haltId != other.haltId) return false;
        if (!Intrinsics.areEqual(this.track, other.track)) return false;
        if (!Intrinsics.areEqual(this.realtimeTrack, other.realtimeTrack)) return false;
        // OffsetDateTime equality needs the same local date-time and the same offset, so equal
        // instants written with different offsets differ here.
        if (!Intrinsics.areEqual(this.arrivalTime, other.arrivalTime)) return false;
        if (!Intrinsics.areEqual(this.realtimeArrivalTime, other.realtimeArrivalTime)) return false;
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) return false;
        if (!Intrinsics.areEqual(this.realtimeDepartureTime, other.realtimeDepartureTime)) return false;
        if (!Intrinsics.areEqual(this.location, other.location)) return false;
        if (!Intrinsics.areEqual(this.connectionSectionKey, other.connectionSectionKey)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The output labels are these literals, not the field names; the location prints through
        // its own toString.
        return "LocalHalt(" +
           "id=" + this.haltId + ", gleis=" + this.track + ", ezGleis=" + this.realtimeTrack + ", ankunftsDatum=" + this.arrivalTime + ", ezAnkunftsDatum=" + this.realtimeArrivalTime +
           ", abgangsDatum=" + this.departureTime + ", ezAbgangsDatum=" + this.realtimeDepartureTime + ", ort=" + this.location + ", verbindungsabschnittKey=" +
           this.connectionSectionKey + ')';
    }
}
