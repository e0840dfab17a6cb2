/*
 * Parses a response list of MarketingAngebotModel items into MarketingAngebot domain objects
 * through QcrmMappingKt.toMarketingAngebot, one per item and in the same order.
 */
package app.valvitia;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.qcrm.MarketingAngebotModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class MarketingOfferListConverter implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers header, int classType) {
        // The response must be a List; any other type fails this cast.
        return convertList((List) response, header, classType);
    }

    public List convertList(List response, Headers header, int classType) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        Iterable iterable = (Iterable) response;
        // Presizes the result to the list's size, falling back to 10 only for a non-Collection; an
        // empty response gives an empty list.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            list.add(QcrmMappingKt.toMarketingAngebot((MarketingAngebotModel) item));
        }
        return list;
    }
}
