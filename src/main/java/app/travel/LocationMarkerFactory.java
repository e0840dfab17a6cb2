/*
 * Produces Google Maps marker images for locations from the transport products they serve and the
 * current zoom. createMarkerData calls getMarkerForLocation, which maps products to marker
 * definitions sorted by zoom offset. It turns the float zoom into a Stufe, keeps the definitions
 * visible at that Stufe and picks icons via getProductIcons. It then either composites up to four
 * icons on a background (createClusterMarker) or renders one small icon. Every drawable is
 * resolved through the Context given at construction, and a missing drawable yields a null
 * descriptor instead of an exception. The boolean z selects pin backgrounds, larger offsets, focus
 * icons and the anchor.
 */
package app.travel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.Product;

import app.beldalin.ui.IconOffset;
import app.beldalin.ui.ItemSize;
import app.beldalin.ui.LocationMarkerDefinition;
import app.beldalin.ui.LocationMarkerUiModel;
import app.beldalin.ui.MarkerType;
import app.beldalin.ui.Stufe;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import geometry.MapPoint;
import geometry.PlanarCoordinate;
import kotlin.ranges.RangesKt;

public class LocationMarkerFactory {
    private final Context context;

    public LocationMarkerFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Renders the drawable at its intrinsic size into a temporary bitmap, then draws that bitmap
     * onto the cluster canvas with its top-left corner at (x, y). A resource that resolves to null
     * is silently skipped.
     */
    private final void drawIcon(int i, Canvas canvas, float x, float y) {
        Drawable drawable = ContextCompat.getDrawable(this.context, i);
        if (drawable != null) {
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas2 = new Canvas(createBitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas2);
            canvas.drawBitmap(createBitmap, x, y, null);
        }
    }

    /**
     * Icon i is placed at cluster point i, and createClusterPoints always returns exactly four
     * points. The list therefore must not exceed four entries, or get(i) throws; getProductIcons
     * caps its output at four. Returns (null, NONE) when the background drawable is missing.
     */
    private Pair<BitmapDescriptor, ItemSize> createClusterMarker(List<Integer> list, boolean z) {
        int backgroundIconRes = getBackgroundIconRes(list.size(), z);
        Drawable drawable = ContextCompat.getDrawable(this.context, backgroundIconRes);
        if (drawable != null) {
            List<MapPoint> createClusterPoints = createClusterPoints(list.size(), z);
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // This is Kotlin's indexed-iteration overflow guard; it only triggers if the int
                // index wraps negative.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                drawIcon(((Number) obj).intValue(), canvas, MapPoint.toPixelX(createClusterPoints.get(i).getCoordinate()), MapPoint.toPixelY(createClusterPoints.get(i).getCoordinate()));
                i = i2;
            }
            return new Pair<>(BitmapDescriptorFactory.fromBitmap(createBitmap), ItemSize.BIG);
        }
        return new Pair<>(null, ItemSize.NONE);
    }

    private int getBackgroundIconRes(int i, boolean z) {
        // A count of 1 uses the one-icon background and 2 the two-icon one. Any other count,
        // including 3, 4 and 0, uses the four-icon background. z switches to the pin variants.
        return z ? i != 1 ? i != 2 ? R.drawable.ic_map_four_icons_background_pin : R.drawable.ic_map_two_icons_background_pin : R.drawable.ic_map_one_icon_background_pin : i != 1 ? i != 2 ? R.drawable.ic_map_four_icons_background : R.drawable.ic_map_two_icons_background : R.drawable.ic_map_one_icon_background;
    }

    /**
     * Only ST becomes STATION; every other location type is drawn as LOCATION, which also changes
     * the anchor in getMarkerAnchor.
     */
    private final MarkerType toMarkerType(Location.LocationType locationType) {
        switch (locationType) {
            case ST:
                return MarkerType.STATION;
            default:
                return MarkerType.LOCATION;
        }
    }

    /**
     * The offsets are density-independent values scaled to pixels by the display density; for
     * example, 14 at density 2.0 becomes 28 px. A fresh IconOffset is built per call, so mutating
     * it through the setters does not leak between calls. The four points are returned in order
     * left/top, right/top, left/bottom, right/bottom, matching the icon order in
     * createClusterMarker.
     */
    private List<MapPoint> createClusterPoints(int i, boolean z) {
        float f = this.context.getResources().getDisplayMetrics().density;
        // The z set with one or two icons has a zero last value, so bottom points sit at y = 0;
        // only the two top points are used for those counts anyway.
        IconOffset iconOffset = z ? (i == 1 || i == 2) ? new IconOffset(24.0f, 19.0f, 60.0f, 0.0f) : new IconOffset(20.0f, 16.0f, 56.0f, 52.0f) : new IconOffset(14.0f, 10.0f, 42.0f, 38.0f);
        iconOffset.setBorderLeft(iconOffset.getBorderLeft() * f);
        iconOffset.setBorderTop(iconOffset.getBorderTop() * f);
        iconOffset.setXAxisRightImage(iconOffset.getXAxisRightImage() * f);
        iconOffset.setYAxisBottomImage(iconOffset.getYAxisBottomImage() * f);
        return CollectionsKt.listOf(new MapPoint[]{MapPoint.fromCoordinate(PlanarCoordinate.of(iconOffset.getBorderLeft(), iconOffset.getBorderTop())), MapPoint.fromCoordinate(PlanarCoordinate.of(iconOffset.getXAxisRightImage(), iconOffset.getBorderTop())), MapPoint.fromCoordinate(PlanarCoordinate.of(iconOffset.getBorderLeft(), iconOffset.getYAxisBottomImage())), MapPoint.fromCoordinate(PlanarCoordinate.of(iconOffset.getXAxisRightImage(), iconOffset.getYAxisBottomImage()))});
    }

    /**
     * Each product has three tiers: the small icon when not shown at this zoom, the regular icon
     * when shown, and the focus icon when shown with focus. forceShown bypasses the zoom test. The
     * returned size is BIG exactly when the product counts as shown, and SMALL otherwise.
     */
    private Pair<Integer, ItemSize> getIconForProduct(LocationMarkerDefinition locationMarkerDefinition, Stufe stufe, boolean forceShown, boolean focus) {
        boolean shownAtZoom = forceShown || isShownAtZoom(locationMarkerDefinition, stufe);
        int i = 0;
        int i2;
        switch (locationMarkerDefinition) {
            case ICE:
                i2 = R.drawable.ic_map_ice_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_ice;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_ice_focus;
                    break;
                }
                break;
            case IC:
                i2 = R.drawable.ic_map_ic_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_ic;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_ic_focus;
                    break;
                }
                break;
            case IR:
            // IR and RB share the same icon set.
            case RB:
                i2 = R.drawable.ic_map_re_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_re;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_re_focus;
                    break;
                }
                break;
            case SBAHN:
                i2 = R.drawable.ic_map_sbahn_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_sbahn;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_sbahn_focus;
                    break;
                }
                break;
            case UBAHN:
                i2 = R.drawable.ic_map_ubahn_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_ubahn;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_ubahn_focus;
                    break;
                }
                break;
            case STRASSENBAHN:
                i2 = R.drawable.ic_map_tram_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_tram;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_tram_focus;
                    break;
                }
                break;
            case BUS:
                i2 = R.drawable.ic_map_bus_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_bus;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_bus_focus;
                    break;
                }
                break;
            case TAXI:
                i2 = R.drawable.ic_map_taxi_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_taxi;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_taxi_focus;
                    break;
                }
                break;
            case SCHIFF:
                i2 = R.drawable.ic_map_ship_small;
                if (shownAtZoom) {
                    i2 = R.drawable.ic_map_ship;
                }
                if (focus && shownAtZoom) {
                    i2 = R.drawable.ic_map_ship_focus;
                    break;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (shownAtZoom) {
            i = 2;
        }
        return new Pair<>(Integer.valueOf(i2), i != 0 ? ItemSize.BIG : ItemSize.SMALL);
    }

    /**
     * A lower level number means closer zoom here. A definition is shown at its primary level when
     * the current level is at most its own; for example, current level 3 against a definition at
     * level 5 is shown.
     */
    private boolean isShownAtZoom(LocationMarkerDefinition locationMarkerDefinition, Stufe stufe) {
        return stufe.getLevel() <= locationMarkerDefinition.getZoomStufe().getLevel();
    }

    /**
     * Keeps a definition if the current level is within its primary or its secondary zoom level. A
     * definition kept only through the secondary level fails isShownAtZoom later and therefore
     * gets a small icon.
     */
    public final List<LocationMarkerDefinition> filterByZoom(List<? extends LocationMarkerDefinition> list, Stufe stufe) {
        Intrinsics.checkNotNullParameter(list, "allMarker");
        Intrinsics.checkNotNullParameter(stufe, "zoomstufe");
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            LocationMarkerDefinition locationMarkerDefinition = (LocationMarkerDefinition) next;
            if (stufe.getLevel() <= locationMarkerDefinition.getZoomStufe().getLevel() || stufe.getLevel() <= locationMarkerDefinition.getSecondaryZoomStufe().getLevel()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Returns 0.5 only for a STATION marker without z; every other combination returns 0.7.
     */
    public final float getMarkerAnchor(MarkerType markerType, boolean z) {
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        if (markerType != MarkerType.STATION || z) {
            return 0.7f;
        }
        return 0.5f;
    }

    /**
     * Returns null when the resource cannot be resolved; callers pass that null straight into the
     * marker model.
     */
    public final BitmapDescriptor createBitmapDescriptor(int i) {
        BitmapDescriptor bitmapDescriptor;
        Drawable drawable = ContextCompat.getDrawable(this.context, i);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            drawable.draw(new Canvas(createBitmap));
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(createBitmap);
        } else {
            bitmapDescriptor = null;
        }
        return bitmapDescriptor;
    }

    /**
     * Returns the image, its size and a float value for the marker. An address with no products,
     * or with Product.ALL first, gets the plain location pin. Products that all lack a marker
     * definition give (null, NONE, 0). When neither a cluster nor a single icon results, the float
     * is Float.MIN_VALUE, the smallest positive float and not a negative value.
     */
    public final Triple<BitmapDescriptor, ItemSize, Float> getMarkerForLocation(List<? extends Product> list, float f, Location.LocationType locationType, boolean z) {
        Intrinsics.checkNotNullParameter(list, "products");
        Intrinsics.checkNotNullParameter(locationType, "locationType");
        if (locationType == Location.LocationType.ADR && (list.isEmpty() || CollectionsKt.first(list) == Product.ALL)) {
            return new Triple<>(createBitmapDescriptor(R.drawable.ic_map_location), ItemSize.BIG, Float.valueOf(11.0f));
        }
        List<LocationMarkerDefinition> markerProducts = getMarkerProducts(list);
        if (markerProducts.isEmpty()) {
            return new Triple<>(null, ItemSize.NONE, Float.valueOf(0.0f));
        }
        Stufe zoomLevel = getZoomLevel(f);
        Pair<List<Integer>, Integer> productIcons = getProductIcons(filterByZoom(markerProducts, zoomLevel), zoomLevel, z);
        List first = productIcons.getFirst();
        Integer second = productIcons.getSecond();
        float f2 = 11.0f;
        if (!z) {
            // Takes the first definition of the unfiltered sorted list, which has the lowest zoom
            // offset; an offset of 2 gives 9.0. With z the value stays 11.0.
            f2 = 11.0f - ((LocationMarkerDefinition) CollectionsKt.first(markerProducts)).getZoomOffset();
        }
        if (!((Collection) first).isEmpty()) {
            Pair<BitmapDescriptor, ItemSize> createClusterMarker = createClusterMarker(first, z);
            return new Triple<>(createClusterMarker.getFirst(), createClusterMarker.getSecond(), Float.valueOf(f2));
        } else if (second != null) {
            return new Triple<>(createBitmapDescriptor(second.intValue()), ItemSize.SMALL, Float.valueOf(f2));
        } else {
            return new Triple<>(null, ItemSize.NONE, Float.valueOf(Float.MIN_VALUE));
        }
    }

    /**
     * Returns the first Stufe in declaration order whose range contains f, so overlapping ranges
     * resolve to the earlier entry. A zoom outside every range falls back to STUFE_7.
     */
    public final Stufe getZoomLevel(float f) {
        Object stufe;
        Iterator it = Stufe.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                stufe = null;
                break;
            }
            stufe = it.next();
            if (RangesKt.doubleRangeContains(((Stufe) stufe).getRange(), f)) {
                break;
            }
        }
        Stufe stufe2 = (Stufe) stufe;
        return stufe2 == null ? Stufe.STUFE_7 : stufe2;
    }

    /**
     * Returns either a list of up to four cluster icons with a null second value, or an empty list
     * with one small icon, or an empty list with null. Input order matters: getMarkerForLocation
     * passes definitions sorted by zoom offset. For example, ICE, IC, RB, SBAHN as BIG and BUS as
     * SMALL: IC is removed, ICE, RB and SBAHN are collected, and BUS is forced to its shown icon
     * as the fourth.
     */
    public final Pair<List<Integer>, Integer> getProductIcons(List<? extends LocationMarkerDefinition> list, Stufe stufe, boolean z) {
        List<? extends LocationMarkerDefinition> list2;
        Intrinsics.checkNotNullParameter(list, "productsAtStop");
        Intrinsics.checkNotNullParameter(stufe, "zoomstufe");
        int size = list.size();
        if (size > 1) {
            // Hide IC next to ICE, RB next to IR and taxi next to bus
            List<LocationMarkerDefinition> mutableList = CollectionsKt.toMutableList((Collection) list);
            // Presence is tested on the original list while removals go to the copy, so the three
            // rules do not affect each other.
            if (list.contains(LocationMarkerDefinition.ICE) && list.contains(LocationMarkerDefinition.IC)) {
                mutableList.remove(LocationMarkerDefinition.IC);
            }
            if (list.contains(LocationMarkerDefinition.IR) && list.contains(LocationMarkerDefinition.RB)) {
                mutableList.remove(LocationMarkerDefinition.RB);
            }
            if (list.contains(LocationMarkerDefinition.TAXI) && list.contains(LocationMarkerDefinition.BUS)) {
                mutableList.remove(LocationMarkerDefinition.TAXI);
            }
            list2 = mutableList;
        } else {
            list2 = list;
        }
        List mutableListOf = new ArrayList();
        Iterable<? extends LocationMarkerDefinition> iterable = list2;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocationMarkerDefinition locationMarkerDefinition : iterable) {
            Pair<Integer, ItemSize> iconForProduct = getIconForProduct(locationMarkerDefinition, stufe, false, z);
            int intValue = iconForProduct.getFirst().intValue();
            ItemSize second = iconForProduct.getSecond();
            switch (second) {
                case BIG:
                    mutableListOf.add(Integer.valueOf(intValue));
                    break;
                case SMALL:
                    // A SMALL first item ends the whole call with just that icon, even if later
                    // items would be BIG.
                    if (mutableListOf.isEmpty()) {
                        return new Pair<>(CollectionsKt.emptyList(), Integer.valueOf(intValue));
                    }
                    // A SMALL item is promoted only when exactly three icons are collected,
                    // filling the fourth slot. With one or two collected it is dropped, and once
                    // four exist further SMALL items are skipped.
                    if (mutableListOf.size() == 3) {
                        mutableListOf.add(getIconForProduct(locationMarkerDefinition, stufe, true, z).getFirst());
                    }
                    break;
                default:
                    // Any size other than BIG or SMALL aborts with no icons at all.
                    return new Pair<>(CollectionsKt.emptyList(), null);
            }
            arrayList.add(Unit.INSTANCE);
        }
        // Later BIG items can push the list past four; this view keeps only the first four,
        // matching the four cluster points.
        return new Pair<>(mutableListOf.subList(0, Math.min(mutableListOf.size(), 4)), null);
    }

    /**
     * Lists the products of every definition visible at this zoom through its primary or secondary
     * level. The order follows the definition enum, and distinct keeps the first occurrence.
     */
    public final List<Product> getProductsForZoom(float f) {
        Iterable<LocationMarkerDefinition> filterByZoom = filterByZoom(LocationMarkerDefinition.getEntries(), getZoomLevel(f));
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterByZoom, 10));
        for (LocationMarkerDefinition product : filterByZoom) {
            arrayList.add(toProduct(product));
        }
        return CollectionsKt.distinct((Collection) arrayList);
    }

    /**
     * Products without a marker definition, such as Product.ALL, give null, which
     * getMarkerProducts filters out. toProduct is the inverse for the ten mapped cases.
     */
    public final LocationMarkerDefinition toMarkerProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        switch (product) {
            case HOCHGESCHWINDIGKEITSZUEGE:
                return LocationMarkerDefinition.ICE;
            case INTERCITYUNDEUROCITYZUEGE:
                return LocationMarkerDefinition.IC;
            case INTERREGIOUNDSCHNELLZUEGE:
                return LocationMarkerDefinition.IR;
            case NAHVERKEHRSONSTIGEZUEGE:
                return LocationMarkerDefinition.RB;
            case SBAHNEN:
                return LocationMarkerDefinition.SBAHN;
            case UBAHN:
                return LocationMarkerDefinition.UBAHN;
            case STRASSENBAHN:
                return LocationMarkerDefinition.STRASSENBAHN;
            case BUSSE:
                return LocationMarkerDefinition.BUS;
            case SCHIFFE:
                return LocationMarkerDefinition.SCHIFF;
            case ANRUFPFLICHTIGEVERKEHRE:
                return LocationMarkerDefinition.TAXI;
            default:
                return null;
        }
    }

    public final List<LocationMarkerDefinition> getMarkerProducts(List<? extends Product> list) {
        Intrinsics.checkNotNullParameter(list, "products");
        Iterable<? extends Product> iterable = list;
        Collection arrayList = new ArrayList();
        for (Product markerProduct : iterable) {
            LocationMarkerDefinition markerProduct2 = toMarkerProduct(markerProduct);
            if (markerProduct2 != null) {
                arrayList.add(markerProduct2);
            }
        }
        // Duplicates are removed before sorting. Kotlin's sortedWith is stable, so definitions
        // with equal zoom offsets keep their input order.
        return CollectionsKt.sortedWith((Iterable) CollectionsKt.distinct((Collection) arrayList), new ProductOrderComparator());
    }

    public final Product toProduct(LocationMarkerDefinition locationMarkerDefinition) {
        Intrinsics.checkNotNullParameter(locationMarkerDefinition, "locationMarkerDefinition");
        switch (locationMarkerDefinition) {
            case ICE:
                return Product.HOCHGESCHWINDIGKEITSZUEGE;
            case IC:
                return Product.INTERCITYUNDEUROCITYZUEGE;
            case IR:
                return Product.INTERREGIOUNDSCHNELLZUEGE;
            case RB:
                return Product.NAHVERKEHRSONSTIGEZUEGE;
            case SBAHN:
                return Product.SBAHNEN;
            case UBAHN:
                return Product.UBAHN;
            case STRASSENBAHN:
                return Product.STRASSENBAHN;
            case BUS:
                return Product.BUSSE;
            case TAXI:
                return Product.ANRUFPFLICHTIGEVERKEHRE;
            case SCHIFF:
                return Product.SCHIFFE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The location must have coordinates: the checkNotNull calls below throw on null. The id
     * string is latitude followed directly by longitude with no separator, so 52.5 and 13.4 give
     * "52.513.4".
     */
    public final LocationMarkerUiModel createMarkerData(Location location, float f, boolean z) {
        Intrinsics.checkNotNullParameter(location, "type");
        Triple<BitmapDescriptor, ItemSize, Float> markerForLocation = getMarkerForLocation(location.getProducts(), f, location.getLocationType(), z);
        MarkerType markerType = toMarkerType(location.getLocationType());
        StringBuilder sb = new StringBuilder();
        Coordinates coordinates = location.getCoordinates();
        Double d = null;
        StringBuilder append = sb.append(coordinates != null ? Double.valueOf(coordinates.getLatitude()) : null);
        Coordinates coordinates2 = location.getCoordinates();
        if (coordinates2 != null) {
            d = Double.valueOf(coordinates2.getLongitude());
        }
        String sb2 = append.append(d).toString();
        String name = location.getName();
        Coordinates coordinates3 = location.getCoordinates();
        Intrinsics.checkNotNull(coordinates3);
        double longitude = coordinates3.getLongitude();
        Coordinates coordinates4 = location.getCoordinates();
        Intrinsics.checkNotNull(coordinates4);
        // The model receives longitude before latitude, and the anchor depends on both the marker
        // type and z.
        return new LocationMarkerUiModel(sb2, name, markerType, longitude, coordinates4.getLatitude(), (BitmapDescriptor) markerForLocation.getFirst(), (ItemSize) markerForLocation.getSecond(), getMarkerAnchor(markerType, z), (float) markerForLocation.getThird().floatValue());
    }
}
