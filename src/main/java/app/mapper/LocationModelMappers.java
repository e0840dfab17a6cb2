/*
 * Translates between network models and domain location types. The enum conversions match
 * constants one to one, while the product-list conversions match by constant name and log and drop
 * any name the other enum lacks instead of failing. toLocation builds a domain Location from a
 * LocationModel with empty favorite fields, and toLocationDetails maps each product category
 * together with its product names.
 */
package app.mapper;

import db.vendo.android.vendigator.data.net.models.CoordinatesModel;
import db.vendo.android.vendigator.data.net.models.LocationDetailsModel;
import db.vendo.android.vendigator.data.net.models.LocationModel;
import db.vendo.android.vendigator.data.net.models.LocationProduktGattungModel;
import db.vendo.android.vendigator.data.net.models.LocationTypeModel;
import db.vendo.android.vendigator.data.net.models.ProductsModel;
import db.vendo.android.vendigator.data.net.models.ProduktNameModel;
import db.vendo.android.vendigator.domain.model.location.Coordinates;
import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.location.LocationDetails;
import db.vendo.android.vendigator.domain.model.location.LocationProduktGattung;
import db.vendo.android.vendigator.domain.model.location.Product;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public abstract class LocationModelMappers {

    /**
     * Maps each of the four Location.LocationType constants to the LocationTypeModel constant of
     * the same name; a constant added to the domain enum without a case here reaches the default
     * branch and throws NoWhenBranchMatchedException.
     */
    public static final LocationTypeModel toLocationTypeModel(Location.LocationType locationType) {
        Intrinsics.checkNotNullParameter(locationType, "<this>");
        LocationTypeModel model;
        switch (locationType) {
            case ADR:
                model = LocationTypeModel.ADR;
                break;
            case ALL:
                model = LocationTypeModel.ALL;
                break;
            case POI:
                model = LocationTypeModel.POI;
                break;
            case ST:
                model = LocationTypeModel.ST;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return model;
    }

    /**
     * Matches each Product to the ProductsModel constant with the same name; when valueOf throws
     * IllegalArgumentException the product is logged as a warning and skipped, so for input [A, B]
     * where only A exists in ProductsModel the result is [A]. Empty input gives a new empty list,
     * never null.
     */
    public static final List toProductsModels(List products) {
        Intrinsics.checkNotNullParameter(products, "<this>");
        ArrayList list = new ArrayList<>();
        for (Product product : (Iterable<Product>) products) {
            ProductsModel model;
            try {
                model = ProductsModel.valueOf(product.name());
            } catch (IllegalArgumentException e) {
                AppLogger.Forest.warn(e, "An error occurred while trying to map to ProductsModel. Product = " + product.name());
                model = null;
            }
            if (model != null) {
                list.add(model);
            }
        }
        return list;
    }

    private static final Coordinates toCoordinates(CoordinatesModel model) {
        return new Coordinates(model.getLatitude(), model.getLongitude());
    }

    /**
     * Reverse of toLocationTypeModel with the same one-to-one rule; a null model makes the switch
     * throw NullPointerException, so toLocation needs a non-null location type on the network
     * model.
     */
    private static final Location.LocationType toLocationType(LocationTypeModel model) {
        Location.LocationType type;
        switch (model) {
            case ADR:
                type = Location.LocationType.ADR;
                break;
            case ALL:
                type = Location.LocationType.ALL;
                break;
            case POI:
                type = Location.LocationType.POI;
                break;
            case ST:
                type = Location.LocationType.ST;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    public static final Location toLocation(LocationModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        CoordinatesModel coordinatesModel = model.getCoordinates();
        // Unlike the cache mapper, missing coordinates stay null here.
        Coordinates coordinates = coordinatesModel != null ? toCoordinates(coordinatesModel) : null;
        Integer distance = model.getDistance();
        String locationId = model.getLocationId();
        Location.LocationType type = toLocationType(model.getLocationType());
        String name = model.getName();
        // A missing product list becomes an empty list, and toProducts drops product models that
        // have no matching Product constant.
        List<ProductsModel> productsModels = model.getProducts();
        List products;
        if (productsModels == null || (products = toProducts(productsModels)) == null) {
            products = CollectionsKt.emptyList();
        }
        Integer weight = model.getWeight();
        // A missing weight defaults to 0, while a missing distance is passed on as null.
        int weightValue = weight != null ? weight.intValue() : 0;
        String evaNr = model.getEvaNr();
        // isFavorite, lastUse and isLocal keep their defaults.
        return new Location(coordinates, distance, locationId, type, name, products, false, null, Location.Companion.getDEFAULT_LAST_USE(), false, weightValue, null,
                null, evaNr);
    }

    /**
     * Keeps the halt name and maps every product category in input order; the list is presized
     * from the source size, or 10 when the source is not a Collection.
     */
    public static final LocationDetails toLocationDetails(LocationDetailsModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        String haltName = model.getHaltName();
        Iterable<LocationProduktGattungModel> produktGattungen = (Iterable) model.getProduktGattungen();
        ArrayList<LocationProduktGattung> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(produktGattungen, 10));
        for (LocationProduktGattungModel produktGattung : produktGattungen) {
            list.add(toLocationProduktGattung(produktGattung));
        }
        return new LocationDetails(haltName, list);
    }

    public static final LocationProduktGattung toLocationProduktGattung(LocationProduktGattungModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        // This name match has no catch, so a produktGattung name with no Product constant throws
        // IllegalArgumentException out of the whole toLocationDetails call, whereas toProducts
        // skips such names.
        Product product = Product.valueOf(model.getProduktGattung().name());
        Iterable<ProduktNameModel> produkte = (Iterable) model.getProdukte();
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(produkte, 10));
        for (ProduktNameModel produkt : produkte) {
            list.add(produkt.getName());
        }
        return new LocationProduktGattung(product, list);
    }

    /**
     * Mirror of toProductsModels: matches ProductsModel constants to Product by name, logs and
     * skips names that Product lacks, and always returns a new list.
     */
    private static final List toProducts(List productsModels) {
        ArrayList list = new ArrayList<>();
        for (ProductsModel model : (Iterable<ProductsModel>) productsModels) {
            Product product;
            try {
                product = Product.valueOf(model.name());
            } catch (IllegalArgumentException e) {
                AppLogger.Forest.warn(e, "An error occurred while trying to map to Product. ProductsModel = " + model.name());
                product = null;
            }
            if (product != null) {
                list.add(product);
            }
        }
        return list;
    }
}
