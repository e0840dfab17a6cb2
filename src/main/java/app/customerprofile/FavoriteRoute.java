/*
 * Holds one saved route as a value: an id, an optional name, a required start and end location, up
 * to two optional stopovers and the search options. The constructor refuses null start, end or
 * options, and hashCode relies on that by calling their hashCode without null checks, while a null
 * name or stopover counts as 0. equals and hashCode cover the same seven fields, so any field
 * added must go into both. Two routes with equal fields count as one entry in hash-based
 * collections.
 */
package app.customerprofile;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRoute {
    private String routeName;
    private RouteLocation startLocation, stopover1, stopover2, endLocation;
    private long routeId;
    private RouteSearchOptions searchOptions;

    /**
     * Only start, end and search options are checked, each throwing at once if null; routeName,
     * stopover1 and stopover2 are stored as given, nulls included.
     */
    public FavoriteRoute(long routeId, String routeName, RouteLocation startLocation, RouteLocation stopover1, RouteLocation stopover2, RouteLocation endLocation, RouteSearchOptions searchOptions) {
        Intrinsics.checkNotNullParameter(startLocation, "startLocation");
        Intrinsics.checkNotNullParameter(endLocation, "endLocation");
        Intrinsics.checkNotNullParameter(searchOptions, "searchOptions");
        this.startLocation = startLocation;
        this.routeId = routeId;
        this.routeName = routeName;
        this.stopover1 = stopover1;
        this.stopover2 = stopover2;
        this.endLocation = endLocation;
        this.searchOptions = searchOptions;
    }

    public final RouteLocation getEndLocation() {
        return this.endLocation;
    }

    public final long getRouteId() {
        return this.routeId;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    public final RouteSearchOptions getSearchOptions() {
        return this.searchOptions;
    }

    public final RouteLocation getStartLocation() {
        return this.startLocation;
    }

    public final RouteLocation getStopover1() {
        return this.stopover1;
    }

    public final RouteLocation getStopover2() {
        return this.stopover2;
    }

    @Override
    public String toString() {
        // The labels in this text differ from the field names, so anything that matches this
        // output must use these labels and not the getter names.
        return "LocalRennoZo(id=" + this.routeId + ", name=" + this.routeName + ", startLocation=" + this.startLocation + ", zwischenhaltLocation1=" + this.stopover1 + ", zwischenhaltLocation2=" + this.stopover2 + ", endLocation=" + this.endLocation + ", searchOptions=" + this.searchOptions + ")";
    }

    @Override
    public int hashCode() {
        // Folds fields left to right as hash = hash*31 + field, with int overflow wrapping
        // silently; routeId 1 contributes 1*31^6 = 887503681 to the final value after the last
        // multiply below.
        int hashCode = (((((((((Long.hashCode(this.routeId) * 31) + (this.routeName == null ? 0 : this.routeName.hashCode())) * 31) + this.startLocation.hashCode()) * 31) + (this.stopover1 == null ? 0 : this.stopover1.hashCode())) * 31) + (this.stopover2 == null ? 0 : this.stopover2.hashCode())) * 31) + this.endLocation.hashCode();
        return (hashCode * 31) + this.searchOptions.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof FavoriteRoute)) return false;
        FavoriteRoute otherRoute = (FavoriteRoute) other;
        if (this.routeId != otherRoute.routeId) return false;
        // areEqual treats two nulls as equal, so two routes that both lack a name or a stopover
        // still match on that field.
        if (!Intrinsics.areEqual(this.routeName, otherRoute.routeName)) return false;
        if (!Intrinsics.areEqual(this.startLocation, otherRoute.startLocation)) return false;
        if (!Intrinsics.areEqual(this.stopover1, otherRoute.stopover1)) return false;
        if (!Intrinsics.areEqual(this.stopover2, otherRoute.stopover2)) return false;
        if (!Intrinsics.areEqual(this.endLocation, otherRoute.endLocation)) return false;
        if (!Intrinsics.areEqual(this.searchOptions, otherRoute.searchOptions)) return false;
        return true;
    }
}
