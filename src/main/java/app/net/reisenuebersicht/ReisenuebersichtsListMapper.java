/*
 * Adapts an overview list response to ReisenuebersichtsList. It reads the Etag header and passes
 * the status code on, so that ReisenuebersichtMapperKt can flag a 206 as partial.
 */
package app.net.reisenuebersicht;

import db.vendo.android.vendigator.data.net.models.reisenuebersicht.UebersichtsListModel;
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ReisenuebersichtsListMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers headers, int responseCode) {
        return toReisenuebersichtsList((UebersichtsListModel) response, headers, responseCode);
    }

    public ReisenuebersichtsList toReisenuebersichtsList(UebersichtsListModel response, Headers header, int responseCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // OkHttp header lookup ignores case and returns null when no Etag header exists, which
        // leaves the etag null.
        return ReisenuebersichtMapperKt.toReisenuebersichtsList(response, header.get("Etag"), responseCode);
    }
}
