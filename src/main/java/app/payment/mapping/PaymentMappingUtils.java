/*
 * Shared helpers for the payment mappers: one turns an expiry year string into a full year, the
 * other flattens a list of key/value models into an ordered map. INSTANCE is the only instance,
 * since the constructor is private.
 */
package app.payment.mapping;

import db.vendo.android.vendigator.data.net.models.ZusatzdatenModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PaymentMappingUtils {
    public static final PaymentMappingUtils INSTANCE = new PaymentMappingUtils();

    private PaymentMappingUtils() {
    }

    public final int parseAblaufjahr(String ablaufjahr) {
        Intrinsics.checkNotNullParameter(ablaufjahr, "ablaufjahr");
        // Integer.parseInt throws NumberFormatException on non-numeric input. After parsing, 999
        // becomes 2999 while 1000 stays 1000.
        int i = Integer.parseInt(ablaufjahr);
        // years below 1000 are counted from 2000
        return (i < 1000) ? (i + 2000) : i;
    }

    public final Map<String, String> toZusatzdatenMap(List<ZusatzdatenModel> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List iterable = list;
        // The map is sized from the list length, and never below 16, so it need not grow while it
        // fills. LinkedHashMap keeps the list order.
        Map map = new LinkedHashMap(
                RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16)
        );
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            ZusatzdatenModel model = (ZusatzdatenModel) element;
            // A repeated key overwrites the earlier value but keeps the position where that key
            // first appeared.
            map.put(model.getKey(), model.getValue());
        }
        return map;
    }
}
