/*
 * Turns stored locations into search-list rows. In the z == true mode the order is: optional
 * shortcut rows (only when the injected FlagSource reports disabled), then favorites, then a
 * header followed by non-favorite local locations. In the other mode every location is mapped in
 * input order with no shortcuts, filtering or header. The only shared state is the FlagSource
 * passed at construction, which is read on each build.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.LocationKt;

import app.api.FlagSource;
import app.location3.LocationSelectionMode;
import app.beldalin.ui.SearchListEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteListBuilder {
    private final FlagSource appTypeRepository;

    public FavoriteListBuilder(FlagSource flagSource) {
        Intrinsics.checkNotNullParameter(flagSource, "appTypeRepository");
        this.appTypeRepository = flagSource;
    }

    /**
     * Uses the favorite name when a custom one is flagged and non-null, and falls back to the
     * plain name otherwise, so a flagged location with a null favorite name still shows its name.
     */
    private final String getDisplayName(Location location) {
        String name;
        if (LocationKt.hasCustomFavoriteName(location)) {
            name = location.getFavoriteName();
            if (name == null) {
                return location.getName();
            }
        } else {
            name = location.getName();
        }
        return name;
    }

    /**
     * Returns the plain name only when a custom favorite name exists, so the row keeps the
     * underlying name next to the custom display name; otherwise it is "".
     */
    private final String getCustomFavoriteName(Location location) {
        return LocationKt.hasCustomFavoriteName(location) ? location.getName() : "";
    }

    /**
     * The boolean goes unchanged into the last Item argument. buildFavoriteList passes true only
     * for the rows placed under the header.
     */
    public final SearchListEntry.Item toFavoriteItem(Location location, boolean z) {
        Intrinsics.checkNotNullParameter(location, "type");
        return new SearchListEntry.Item(location.getName(), location.getLocationId(), location.isFavorite(), location.getLocationType(), LocationKt.hasCustomFavoriteName(location), getCustomFavoriteName(location), getDisplayName(location), z);
    }

    public final List buildFavoriteList(List list, LocationSelectionMode locationSelectionMode, boolean z) {
        Intrinsics.checkNotNullParameter(list, "locations");
        Intrinsics.checkNotNullParameter(locationSelectionMode, "context");
        List mutableListOf = CollectionsKt.createListBuilder();
        if (z) {
            // Shortcut rows are added only while the flag is off. Turning it on removes both the
            // current-position and nearby rows for every mode.
            if (!this.appTypeRepository.isEnabled()) {
                // START_ONLY and DESTINATION_ONLY get current position plus nearby, STATION, VIA
                // and MAPS_LOCATION get only nearby, and any other mode gets no shortcut rows.
                switch (locationSelectionMode) {
                    case START_ONLY:
                    case DESTINATION_ONLY:
                        mutableListOf.add(SearchListEntry.CurrentPosition.instance);
                        mutableListOf.add(SearchListEntry.NearByEntry.instance);
                        break;
                    case STATION:
                    case VIA:
                    case MAPS_LOCATION:
                        mutableListOf.add(SearchListEntry.NearByEntry.instance);
                        break;
                    default:
                        break;
                }
            }
            // Favorites keep their input order and are rendered with the last Item flag set to
            // false.
            Iterable<Location> iterable = list;
            Collection<Location> arrayList2 = new ArrayList();
            for (Object next : iterable) {
                if (((Location) next).isFavorite()) {
                    arrayList2.add((Location) next);
                }
            }
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            for (Location favoriteItem : arrayList2) {
                arrayList3.add(toFavoriteItem(favoriteItem, false));
            }
            mutableListOf.addAll((List) arrayList3);
            Collection<Location> arrayList4 = new ArrayList();
            for (Object next2 : iterable) {
                Location location = (Location) next2;
                // A location that is both favorite and local appears only once, in the favorite
                // section. Non-favorite, non-local locations are dropped entirely in this mode.
                if (!location.isFavorite() && location.isLocal()) {
                    arrayList4.add(location);
                }
            }
            Collection arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
            for (Location favoriteItem2 : arrayList4) {
                arrayList5.add(toFavoriteItem(favoriteItem2, true));
            }
            List list2 = (List) arrayList5;
            // The header is emitted only with at least one row under it, so an empty second
            // section produces no dangling header.
            if (!list2.isEmpty()) {
                mutableListOf.add(SearchListEntry.VerlaufHeader.instance);
                mutableListOf.addAll(list2);
            }
        } else {
            Iterable<Location> iterable2 = list;
            Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Location favoriteItem3 : iterable2) {
                arrayList6.add(toFavoriteItem(favoriteItem3, false));
            }
            mutableListOf.addAll(arrayList6);
        }
        // build seals the builder into the returned read-only list.
        return CollectionsKt.build(mutableListOf);
    }
}
