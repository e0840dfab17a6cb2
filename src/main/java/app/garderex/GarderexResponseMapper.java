/*
 * parseResponse casts the response body to GarderexResponseModel and delegates to toText. The
 * result of toText comes from GarderexMapperKt.extractRedirectUrl, so callers receive a String.
 */
package app.garderex;

import db.vendo.android.vendigator.data.net.models.garderex.GarderexResponseModel;

import garderex.GarderexMapperKt;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Reduces an garderex response to just its redirect URL.
 */
public final class GarderexResponseMapper implements ResponseParser {

    @Override
    public Object parseResponse(Object response, Headers headers, int code) {
        return toText((GarderexResponseModel) response, headers, code);
    }

    public String toText(GarderexResponseModel response, Headers header, int code) {
        // Both response and header must be non-null, otherwise checkNotNullParameter throws before
        // any extraction.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return GarderexMapperKt.extractRedirectUrl(response);
    }
}
