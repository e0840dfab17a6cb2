/*
 * Parses a raw List response by casting it and handing it, together with the Etag header value, to
 * TortaTraMapper.toTortaTraResult.
 */
package app.tortatra.mapping;

import tortatra.convert.TortaTraMapper;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.domain.model.tortatra.TortaTraResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Builds a TortaTra result from a list response, keeping the entity tag for later requests.
 */
public final class TortaTraResultParser implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers header, int statusCode) {
        return this.toTortaTraResult((List) o, header, statusCode);
    }

    public TortaTraResult toTortaTraResult(List response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // OkHttp matches header names case-insensitively and returns null when the header is
        // absent, so the mapper may receive a null tag.
        return TortaTraMapper.toTortaTraResult(response, header.get("Etag"));
    }
}
