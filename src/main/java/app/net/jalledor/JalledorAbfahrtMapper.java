/*
 * Converts a parsed JalledorAbfahrtModel body into the domain JalledorAbfahrt as a ResponseParser;
 * parseResponse casts the untyped body and hands it to toAbfahrt.
 */
package app.net.jalledor;

import db.vendo.android.vendigator.data.net.models.bahnhofstafeln.JalledorAbfahrtModel;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAbfahrt;

import app.network.errors.ResponseParser;

import app.mapper.jalledor.JalledorMappingKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class JalledorAbfahrtMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers headers, int responseCode) {
        // The cast throws ClassCastException if the body is not a JalledorAbfahrtModel.
        return toAbfahrt((JalledorAbfahrtModel) response, headers, responseCode);
    }

    public JalledorAbfahrt toAbfahrt(JalledorAbfahrtModel response, Headers header, int responseCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Header must be non-null, but only the body feeds the conversion, and responseCode is
        // ignored.
        return JalledorMappingKt.toJalledorAbfahrt(response);
    }
}
