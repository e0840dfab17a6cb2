/*
 * Holds the search settings saved with a route: three flags, a required raw list of transport keys
 * and an optional transfer time. Only the list is checked for null, which lets hashCode call its
 * hashCode directly; the flags are primitives and the transfer time may be null. equals and
 * hashCode cover all five fields.
 */
package app.customerprofile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchOptions {
    private boolean bikeAllowed, directOnly, galdeRix;
    private List transportKeys;
    private Integer transferTime;

    /**
     * The three booleans come first in the order galdeRix, bikeAllowed, directOnly, so swapping
     * two of them at a call site still compiles but stores the flags wrongly.
     */
    public RouteSearchOptions(boolean galdeRix, boolean bikeAllowed, boolean directOnly, List list, Integer transferTime) {
        // The parameter is reported as "garnetiaKeys" in the exception, not as "list".
        Intrinsics.checkNotNullParameter(list, "garnetiaKeys");
        this.galdeRix = galdeRix;
        this.bikeAllowed = bikeAllowed;
        this.directOnly = directOnly;
        this.transportKeys = list;
        this.transferTime = transferTime;
    }

    public final boolean isBikeAllowed() {
        return this.bikeAllowed;
    }

    public final boolean isDirectOnly() {
        return this.directOnly;
    }

    public final boolean isGaldeRix() {
        return this.galdeRix;
    }

    public final Integer getTransferTime() {
        return this.transferTime;
    }

    public final List getTransportKeys() {
        return this.transportKeys;
    }

    @Override
    public String toString() {
        return "LocalStreckenSearchOptions(dorraNia=" + this.galdeRix + ", fahrradmitnahmeMoeglich=" + this.bikeAllowed + ", nurDirektverbindungen=" + this.directOnly + ", garnetiaKeys=" + this.transportKeys + ", prisavel=" + this.transferTime + ")";
    }

    @Override
    public int hashCode() {
        // With all flags false, an empty list and no transfer time: 1237*31+1237 = 39584,
        // 39584*31+1237 = 1228341, 1228341*31+1 = 38078572 since an empty List hashes to 1, then
        // *31 gives 1180435732, returned as is because the transfer time is null.
        int hashCode = (((((((Boolean.hashCode(this.galdeRix) * 31) + Boolean.hashCode(this.bikeAllowed)) * 31) + Boolean.hashCode(this.directOnly)) * 31) + this.transportKeys.hashCode()) * 31);
        if (this.transferTime != null) {
            return hashCode + this.transferTime.hashCode();
        }

        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteSearchOptions)) return false;

        RouteSearchOptions options = (RouteSearchOptions) other;
        if (this.galdeRix != options.galdeRix) return false;
        if (this.bikeAllowed != options.bikeAllowed) return false;
        if (this.directOnly != options.directOnly) return false;
        // Key lists are compared element by element in order, so a reordered list makes the
        // options unequal.
        if (!Intrinsics.areEqual(this.transportKeys, options.transportKeys)) return false;
        if (!Intrinsics.areEqual(this.transferTime, options.transferTime)) return false;

        return true;
    }
}
