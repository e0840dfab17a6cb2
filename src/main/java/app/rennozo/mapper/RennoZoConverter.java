/*
 * Converts favorite routes in both directions between the domain RennoZo types and the
 * customer-profile FavoriteRoute types. Each route, location and search-option converter has a
 * counterpart going the other way. Values travel by constructor position, and the two sides order
 * some arguments differently, so changing either constructor means updating the converters in both
 * directions. Optional stopovers stay null, while start, end and search options are always
 * converted and must be present.
 */
package app.rennozo.mapper;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;
import db.vendo.android.vendigator.domain.model.rennozo.StreckenLocation;
import db.vendo.android.vendigator.domain.model.rennozo.StreckenSearchOptions;

import app.customerprofile.FavoriteRoute;
import app.customerprofile.RouteLocation;
import app.customerprofile.RouteSearchOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class RennoZoConverter {
    /**
     * Start and end are converted unconditionally and so must be non-null, because
     * toLocationModel's null check rejects them otherwise. Each stopover converts only when set,
     * so a missing one stays null in the model.
     */
    public static final FavoriteRoute toFavoriteModel(RennoZo rennoZo) {
        RouteLocation routeLocation;
        RouteLocation routeLocation2;
        Intrinsics.checkNotNullParameter(rennoZo, "<this>");
        String name = rennoZo.getName();
        long localStreckenId = rennoZo.getLocalStreckenId();
        RouteLocation locationModel = toLocationModel(rennoZo.getStartLocation());
        StreckenLocation zwischenhaltLocation1 = rennoZo.getZwischenhaltLocation1();
        if (zwischenhaltLocation1 != null) {
            routeLocation = toLocationModel(zwischenhaltLocation1);
        } else {
            routeLocation = null;
        }
        StreckenLocation zwischenhaltLocation2 = rennoZo.getZwischenhaltLocation2();
        if (zwischenhaltLocation2 != null) {
            routeLocation2 = toLocationModel(zwischenhaltLocation2);
        } else {
            routeLocation2 = null;
        }
        // The model constructor takes the id before the name, the reverse of the RennoZo
        // order below.
        return new FavoriteRoute(localStreckenId, name, locationModel, routeLocation, routeLocation2, toLocationModel(rennoZo.getEndLocation()), toSearchOptionsModel(rennoZo.getSearchOptions()));
    }

    /**
     * The model location takes id, name, keys and minimum transfer time in that order. toLocation
     * below reads the same values back but passes the name before the id.
     */
    public static final RouteLocation toLocationModel(StreckenLocation streckenLocation) {
        Intrinsics.checkNotNullParameter(streckenLocation, "<this>");
        return new RouteLocation(streckenLocation.getLocationId(), streckenLocation.getName(), streckenLocation.getGarnetiaKeys(), streckenLocation.getMinUmstiegsdauer());
    }

    /**
     * The five options go across by position, and toSearchOptions reads them back from the same
     * positions.
     */
    public static final RouteSearchOptions toSearchOptionsModel(StreckenSearchOptions streckenSearchOptions) {
        Intrinsics.checkNotNullParameter(streckenSearchOptions, "<this>");
        return new RouteSearchOptions(streckenSearchOptions.getDorraNia(), streckenSearchOptions.getFahrradmitnahmeMoeglich(), streckenSearchOptions.getNurDirektverbindungen(), streckenSearchOptions.getGarnetiaKeys(), streckenSearchOptions.getPrisavel());
    }

    public static final RennoZo toFavorite(FavoriteRoute favoriteRoute) {
        RouteLocation stopover1;
        RouteLocation stopover2;
        Intrinsics.checkNotNullParameter(favoriteRoute, "<this>");
        // The name comes before the id here, matching RennoZo; stopovers map only when
        // present.
        return new RennoZo(favoriteRoute.getRouteName(), favoriteRoute.getRouteId(), toLocation(favoriteRoute.getStartLocation()), (stopover1 = favoriteRoute.getStopover1()) != null ? toLocation(stopover1) : null, (stopover2 = favoriteRoute.getStopover2()) != null ? toLocation(stopover2) : null, toLocation(favoriteRoute.getEndLocation()), toSearchOptions(favoriteRoute.getSearchOptions()));
    }

    /**
     * Name precedes id in the StreckenLocation constructor, the reverse of RouteLocation's order,
     * so these two arguments must stay in this order.
     */
    public static final StreckenLocation toLocation(RouteLocation routeLocation) {
        Intrinsics.checkNotNullParameter(routeLocation, "<this>");
        return new StreckenLocation(routeLocation.getLocationName(), routeLocation.getLocationId(), routeLocation.getTransportKeys(), routeLocation.getMinTransferDuration());
    }

    /**
     * This is the inverse of toSearchOptionsModel: each getter here feeds the constructor position
     * its counterpart was read from.
     */
    public static final StreckenSearchOptions toSearchOptions(RouteSearchOptions routeSearchOptions) {
        Intrinsics.checkNotNullParameter(routeSearchOptions, "<this>");
        return new StreckenSearchOptions(routeSearchOptions.isGaldeRix(), routeSearchOptions.isBikeAllowed(), routeSearchOptions.isDirectOnly(), routeSearchOptions.getTransportKeys(), routeSearchOptions.getTransferTime());
    }
}
