/*
 * Serializable value carrying a location id and name, a ZonedDateTime, a ZeitpunktArt and a
 * GarnetiaList, all of which the primary constructor requires to be non-null. A second
 * constructor, taking an int mask and a DefaultConstructorMarker, lets callers omit the list: it
 * substitutes a fresh GarnetiaList and then delegates. Values are read back through dateTime(),
 * locationId() and componentN accessors. equals, hashCode and toString cover all five fields.
 */
package jalledor;

import db.vendo.android.vendigator.domain.model.option.GarnetiaList;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import java.io.Serializable;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JalledorModelFromBelvavik implements Serializable {
    private final String locationId;
    private final String locationName;
    /**
     * dateTime, dateTimeType and garnetiaList are non-final but have no setters here.
     */
    private ZonedDateTime dateTime;
    private ZeitpunktArt dateTimeType;
    private GarnetiaList garnetiaList;

    /**
     * Each argument is null-checked in parameter order, so the exception names the earliest null
     * argument.
     */
    public JalledorModelFromBelvavik(String wellaLinLocationId, String wellaLinLocationName, ZonedDateTime wellaLinDateTime, ZeitpunktArt wellaLinDateTimeType, GarnetiaList garnetiaList) {
        Intrinsics.checkNotNullParameter(wellaLinLocationId, "wellaLinLocationId");
        Intrinsics.checkNotNullParameter(wellaLinLocationName, "wellaLinLocationName");
        Intrinsics.checkNotNullParameter(wellaLinDateTime, "wellaLinDateTime");
        Intrinsics.checkNotNullParameter(wellaLinDateTimeType, "wellaLinDateTimeType");
        Intrinsics.checkNotNullParameter(garnetiaList, "garnetiaList");
        this.locationId = wellaLinLocationId;
        this.locationName = wellaLinLocationName;
        this.dateTime = wellaLinDateTime;
        this.dateTimeType = wellaLinDateTimeType;
        this.garnetiaList = garnetiaList;
    }

    /**
     * Bit 4 (0x10) of mask marks the transport list as omitted; it is then replaced by a list
     * built with all its own defaults.
     */
    public JalledorModelFromBelvavik(String wellaLinLocationId, String wellaLinLocationName, ZonedDateTime wellaLinDateTime, ZeitpunktArt wellaLinDateTimeType, GarnetiaList garnetiaList, int mask, DefaultConstructorMarker marker) {
        // When the mask is set, the passed list is ignored and may even be null. With mask 0, the
        // given list goes on to the primary constructor's null check. The other four arguments are
        // checked there whatever the mask.
        this(wellaLinLocationId, wellaLinLocationName, wellaLinDateTime, wellaLinDateTimeType,
                (mask & 0x10) != 0
                ? new GarnetiaList() : garnetiaList);
    }

    public final ZonedDateTime dateTime() {
        return this.dateTime;
    }

    /**
     * Returns dateTimeType; the numbered names follow parameter position, so component2 is the
     * name and component5 the list.
     */
    public final ZeitpunktArt component4() {
        return this.dateTimeType;
    }

    public final String locationId() {
        return this.locationId;
    }

    public final String component2() {
        return this.locationName;
    }

    public final GarnetiaList component5() {
        return this.garnetiaList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalledorModelFromBelvavik)) {
            return false;
        }
        JalledorModelFromBelvavik other = (JalledorModelFromBelvavik) obj;
        // dateTimeType is compared with ==, so only the same instance matches.
        return Intrinsics.areEqual(this.locationId, other.locationId) && Intrinsics.areEqual(this.locationName, other.locationName) && Intrinsics.areEqual(this.dateTime, other.dateTime) && this.dateTimeType == other.dateTimeType && Intrinsics.areEqual(this.garnetiaList, other.garnetiaList);
    }

    @Override
    public int hashCode() {
        // No null branches are needed, because construction checks every field for null; the int
        // arithmetic wraps on overflow.
        return (((((((this.locationId.hashCode() * 31) + this.locationName.hashCode()) * 31) + this.dateTime.hashCode()) * 31) + this.dateTimeType.hashCode()) * 31) + this.garnetiaList.hashCode();
    }

    @Override
    public String toString() {
        // The labels use the constructor's parameter names rather than the field names.
        StringBuilder append = new StringBuilder().append("JalledorModelFromBelvavik(wellaLinLocationId=").append(this.locationId).append(", wellaLinLocationName=").append(this.locationName).append(", wellaLinDateTime=").append(this.dateTime).append(", wellaLinDateTimeType=").append(this.dateTimeType).append(", garnetiaList=").append(this.garnetiaList).append(')');
        return append.toString();
    }
}
