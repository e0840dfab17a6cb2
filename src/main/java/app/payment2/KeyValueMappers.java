/*
 * Turns a string map into ZfkkExtraData rows, one per entry in the map's iteration order, each
 * with 0 as its first argument and null as its last. CreditCardMapper uses it to store extra data.
 */
package app.payment2;

import app.customerprofile.ZfkkExtraData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueMappers {

    public static final List<ZfkkExtraData> toKeyValueList(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        List<ZfkkExtraData> list = new ArrayList<>(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            list.add(new ZfkkExtraData(0L, entry.getKey(), entry.getValue(), null));
        }
        return list;
    }
}
