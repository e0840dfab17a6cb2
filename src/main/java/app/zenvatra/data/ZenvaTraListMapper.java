/*
 * Acts as a ResponseParser for a list response. parseResponse casts the body to a List, and
 * parseBridebex converts each ZenvaTraModel with ZenvaTraMapping.toZenvaTra, keeping order and
 * size. An empty response gives an empty list, and an element of another type fails with
 * ClassCastException.
 */
package app.zenvatra.data;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.kundenkontingente.ZenvaTraModel;

import java.util.ArrayList;
import java.util.List;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

public final class ZenvaTraListMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return parseBridebex((List) o, headers, i);
    }

    public List parseBridebex(List response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        List<ZenvaTraModel> list = response;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ZenvaTraModel zenvaTraModel : list) {
            arrayList.add(ZenvaTraMapping.toZenvaTra(zenvaTraModel));
        }
        return arrayList;
    }
}
