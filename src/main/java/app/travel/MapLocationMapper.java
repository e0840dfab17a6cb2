/*
 * Maps location domain objects from the map into UI models. Each product of a location becomes a
 * ProductItem with background color, icon, foreground color and name string, and toLocationItem
 * wraps a location's identifying fields together with those items. All four display values are
 * looked up from the ProduktGattung derived from each product, and the result keeps the product
 * order and length.
 */
package app.travel;

import android.content.Context;

import app.colors.ProductColors;
import app.beldalin.ui.LocationInfoUiModel;
import app.beldalin.ui.ProductItem;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.Product;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;

import de.hafas.android.db.huawei.R;

import java.util.List;
import java.util.stream.Collectors;

public class MapLocationMapper {

    private final Context context;

    public MapLocationMapper(final Context context) {
        this.context = context;
    }

    /**
     * Each product is first reduced to its ProduktGattung and every display value comes from that
     * single value, so two products with the same Gattung give equal-looking items; an empty list
     * gives an empty result.
     */
    public List<ProductItem> toProductItems(final List<Product> products) {
        return products.stream()
                .map(TravelDisplayHelpers::productGattung)
                .map(gattung -> {
                    final int color = ProductColors.INSTANCE.getProductColor(gattung);
                    final int icon = TravelDisplayHelpers.gattungIconRes(gattung);
                    final int textColor = ProductColors.INSTANCE.getProductForegroundColor(gattung);
                    final int textRes = toProductNameRes(gattung);
                    return new ProductItem(color, icon, textColor, textRes);
                })
                .collect(Collectors.toList());
    }

    /**
     * The location key is not read from the Location but passed in by the caller and stored beside
     * the name, location type, EVA number and location id.
     */
    public LocationInfoUiModel toLocationItem(final Location type, final String locationKey) {
        return new LocationInfoUiModel(
                type.getName(),
                locationKey,
                type.getLocationType(),
                type.getEvaNr(),
                type.getLocationId(),
                toProductItems(type.getProducts())
        );
    }

    /**
     * IC_EC shares the IC label, and any Gattung without its own case gets the generic fallback
     * label instead of an exception.
     */
    private int toProductNameRes(final ProduktGattung productGattung) {
        switch (productGattung) {
            case ICE:
                return R.string.mapsProductICE;
            case IC_EC:
                return R.string.mapsProductIC;
            case IR:
                return R.string.mapsProductIR;
            case RB:
                return R.string.mapsProductRB;
            case SBAHN:
                return R.string.mapsProductSBahn;
            case BUS:
                return R.string.mapsProductBus;
            case STR:
                return R.string.mapsProductStrassenbahn;
            case SCHIFF:
                return R.string.mapsProductSchiff;
            case UBAHN:
                return R.string.mapsProductUBahn;
            case ANRUFPFLICHTIGEVERKEHRE:
                return R.string.mapsProductAnrufpflichtige;
            default:
                return R.string.mapsProductFallback;
        }
    }
}
