/*
 * Turns domain locations into nearby-location UI models. toSuggestionItems sorts a copy of the
 * input with DistanceComparator and passes each entry to toSuggestionItem, which builds the model
 * from the id, the name, the text from formatDistance, and the icon and label data derived from
 * one product list. The icon and label builders follow the same rule: a product list containing
 * ALL expands to every transport type in a fixed order, and otherwise each product is mapped in
 * input order.
 */
package app.location.suggest;

import android.content.Context;

import nearbylocations.NearbyLocationsUiModel;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.Product;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps {@link Location}s to list items with distance text, product icons and product labels.
 * Lists are sorted by distance.
 */
public class LocationSuggestionMapper {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_PRODUCT_ICONS = 8;
    private final Context context;

    public LocationSuggestionMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Icons and labels come from the same product list with the same filtering, so the icon list
     * and the comma-separated labels have equal counts in matching order.
     */
    public final NearbyLocationsUiModel toSuggestionItem(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        return new NearbyLocationsUiModel(location.getLocationId(), location.getName(), formatDistance(location.getDistance()), productIcons(location.getProducts()), productLabels(location.getProducts()));
    }

    /**
     * Returns a new list and leaves the input order untouched. sortedWith is stable, so locations
     * with equal distances keep their input order. Example: distances 900, null, 200 give items
     * ordered null, 200, 900.
     */
    public final List toSuggestionItems(List locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");
        List<Location> sortedById = CollectionsKt.sortedWith(locations, new DistanceComparator());
        // Presized to the sorted list's length; the 10 is only a fallback for an Iterable of
        // unknown size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedById, 10));
        for (Location location : sortedById) {
            arrayList.add(toSuggestionItem(location));
        }
        return arrayList;
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns null when no distance is known, so callers must handle missing text. Below 1000 the
     * whole meter count goes to the meter string. From 1000 up it is divided as a float before the
     * kilometer string formats it, e.g. 1500 becomes 1.5. Negative values take the meter branch.
     */
    public final String formatDistance(Integer distanceMeter) {
        String kilometer;
        if (distanceMeter != null) {
            int meter = distanceMeter.intValue();
            if (meter < 1000) {
                kilometer = context.getString(R.string.locationDistanceMeter, Integer.valueOf(meter));
            } else {
                kilometer = context.getString(R.string.locationDistanceKilometer, Float.valueOf(meter / 1000.0f));
            }
        } else {
            kilometer = null;
        }
        return kilometer;
    }

    /**
     * With ALL present every other entry is ignored and all ten names appear in a fixed order.
     * Otherwise names follow input order and duplicates are kept. An empty product list gives an
     * empty string.
     */
    private final String productLabels(List products) {
        Collection list;
        final int R_string_nahverkehr = R.string.nahverkehr;
        final int R_string_ir = R.string.ir;
        final int R_string_hochgeschwindigkeitszuege = R.string.hochgeschwindigkeitszuege;
        final int R_string_ic_ec = R.string.ic_ec;
        final int R_string_uBahn = R.string.uBahn;
        final int R_string_ship = R.string.ship;
        final int R_string_bus = R.string.bus;
        final int R_string_tram = R.string.tram;
        boolean boolAll = products.contains(Product.ALL);
        final int R_string_callTaxi = R.string.callTaxi;
        final int R_string_sBahn = R.string.sBahn;
        if (boolAll) {
            list = CollectionsKt.listOf(new Integer[]{R_string_hochgeschwindigkeitszuege, R_string_ic_ec, R_string_ir, R_string_nahverkehr, R_string_sBahn, R_string_bus, R_string_ship, R_string_uBahn, R_string_tram, R_string_callTaxi});
        } else {
            Iterable<Product> iterable = products;
            final Collection list1 = new ArrayList();
            for (Product product : iterable) {
                int resource;
                // Each product maps to exactly one string resource. ALL maps to 0, the marker that
                // the check below drops, and an enum value with no case throws
                // NoWhenBranchMatchedException.
                switch (product) {
                    case HOCHGESCHWINDIGKEITSZUEGE:
                        resource = R_string_hochgeschwindigkeitszuege;
                        break;
                    case INTERCITYUNDEUROCITYZUEGE:
                        resource = R_string_ic_ec;
                        break;
                    case INTERREGIOUNDSCHNELLZUEGE:
                        resource = R_string_ir;
                        break;
                    case NAHVERKEHRSONSTIGEZUEGE:
                        resource = R_string_nahverkehr;
                        break;
                    case SBAHNEN:
                        resource = R_string_sBahn;
                        break;
                    case BUSSE:
                        resource = R_string_bus;
                        break;
                    case SCHIFFE:
                        resource = R_string_ship;
                        break;
                    case UBAHN:
                        resource = R_string_uBahn;
                        break;
                    case STRASSENBAHN:
                        resource = R_string_tram;
                        break;
                    case ANRUFPFLICHTIGEVERKEHRE:
                        resource = R_string_callTaxi;
                        break;
                    case ALL:
                        resource = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (resource != 0) {
                    list1.add(resource);
                }
            }
            list = list1;
        }
        Function1<Integer, CharSequence> productLabelResolver = new Function1<Integer, CharSequence>() {

            @Override
            public final CharSequence invoke(Integer resource) {
                String localizedProductName = context.getString(resource);
                Intrinsics.checkNotNullExpressionValue(localizedProductName, "getString(...)");
                return localizedProductName;
            }

        };
        // Uses separator ", " with empty prefix and postfix. A limit of -1 disables truncation, so
        // the "..." marker is never added. Example: BUSSE, UBAHN yields the bus name, comma and
        // space, then the U-Bahn name.
        return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", productLabelResolver);
    }

    /**
     * Returns drawable ids, one per product, under the same ordering rules as productLabels. Two
     * train types share ic_re, so INTERREGIOUNDSCHNELLZUEGE plus NAHVERKEHRSONSTIGEZUEGE yield two
     * equal ids, and nothing here removes duplicates.
     */
    private final List productIcons(List products) {
        boolean boolAll = products.contains(Product.ALL);
        final int iconIc = R.drawable.ic_ice;
        final int iconEc = R.drawable.ic_ec;
        final int iconRe = R.drawable.ic_re;
        final int iconSbahn = R.drawable.ic_sbahn;
        final int iconBus = R.drawable.ic_bus;
        final int iconShip = R.drawable.ic_ship;
        final int iconUbahn = R.drawable.ic_ubahn;
        final int iconTram = R.drawable.ic_tram;
        final int iconTaxi = R.drawable.ic_taxi;
        List iconList;
        if (boolAll) {
            // These ten entries match the ten labels of productLabels' ALL list position by
            // position, which is why ic_re appears twice.
            iconList = CollectionsKt.listOf(new Integer[]{iconIc, iconEc, iconRe, iconRe, iconSbahn, iconBus, iconShip, iconUbahn, iconTram, iconTaxi});
        } else {
            Iterable iterable = products;
            final ArrayList icons = new ArrayList<>();
            for (Object obj : iterable) {
                Product product = (Product) obj;
                int res;
                switch (product) {
                    case HOCHGESCHWINDIGKEITSZUEGE:
                        res = iconIc;
                        break;
                    case INTERCITYUNDEUROCITYZUEGE:
                        res = iconEc;
                        break;
                    case INTERREGIOUNDSCHNELLZUEGE:
                        res = iconRe;
                        break;
                    case NAHVERKEHRSONSTIGEZUEGE:
                        res = R.drawable.ic_re;
                        break;
                    case SBAHNEN:
                        res = iconSbahn;
                        break;
                    case BUSSE:
                        res = iconBus;
                        break;
                    case SCHIFFE:
                        res = iconShip;
                        break;
                    case UBAHN:
                        res = iconUbahn;
                        break;
                    case STRASSENBAHN:
                        res = iconTram;
                        break;
                    case ANRUFPFLICHTIGEVERKEHRE:
                        res = iconTaxi;
                        break;
                    case ALL:
                        res = 0;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (res != 0) {
                    icons.add(res);
                }
            }
            iconList = icons;
        }
        return iconList;
    }
}
