package app.converters;

import db.vendo.android.vendigator.domain.model.location.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Stores a list of Product values as their constant names joined by ";;". An empty list is written
 * as null, not as "". deserialize keeps recognised names in their order and skips unknown ones. It
 * returns null for null input and whenever nothing is recognised. For example, "BUSSE;;XYZ;;UBAHN"
 * gives [BUSSE, UBAHN].
 */
public final class ProductListConverter {
    private static final String SEPARATOR = ";;";

    public static final Companion Companion = new Companion(null);

    public final String serialize(List<? extends Product> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        List names = new ArrayList();
        Iterator<? extends Product> it = products.iterator();
        while (it.hasNext()) {
            // name() returns the constant's declared name, which is the same text the branches in
            // deserialize compare against.
            names.add(it.next().name());
        }
        if (names.isEmpty()) {
            names = null;
        }
        if (names != null) {
            return CollectionsKt.joinToString(names, SEPARATOR, "", "", -1, "...", null);
        }
        return null;
    }

    public final List<Product> deserialize(String data) {
        ArrayList products = new ArrayList();
        if (data != null) {
            List<String> names = StringsKt.split(data, new String[]{SEPARATOR}, false, 0);
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
            for (String name : names) {
                // Each part is compared exactly against eleven names, and a match appends its
                // constant to products. Any other part falls through to Unit.INSTANCE and adds
                // nothing, including the empty part from "". Repeated names add repeated entries.
                results.add(
                        name.equals("INTERCITYUNDEUROCITYZUEGE") ? products.add(Product.INTERCITYUNDEUROCITYZUEGE) :
                                name.equals("STRASSENBAHN") ? products.add(Product.STRASSENBAHN) : name.equals("SBAHNEN") ? products.add(Product.SBAHNEN) :
                                        name.equals("SCHIFFE") ? products.add(Product.SCHIFFE) :
                                                name.equals("ANRUFPFLICHTIGEVERKEHRE") ? products.add(Product.ANRUFPFLICHTIGEVERKEHRE) :
                                                        name.equals("HOCHGESCHWINDIGKEITSZUEGE") ? products.add(Product.HOCHGESCHWINDIGKEITSZUEGE) :
                                                                name.equals("ALL") ? products.add(Product.ALL) : name.equals("BUSSE") ? products.add(Product.BUSSE) :
                                                                        name.equals("UBAHN") ? products.add(Product.UBAHN) :
                                                                                name.equals("NAHVERKEHRSONSTIGEZUEGE") ? products.add(Product.NAHVERKEHRSONSTIGEZUEGE) :
                                                                                        name.equals("INTERREGIOUNDSCHNELLZUEGE") ? products.add(Product.INTERREGIOUNDSCHNELLZUEGE) : Unit.INSTANCE);
            }
            // Input with no recognised name reads as null, which matches serialize writing null
            // for an empty list.
            if (products.isEmpty()) {
                products = null;
            }
            if (products != null) {
                return products;
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
