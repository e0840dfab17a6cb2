/*
 * Maps a parsed VelderenModel body to the domain Velderen through VelderenMapper; the result
 * depends on the body alone, not on the headers or the status code.
 */
package app.dorsalin;

import db.vendo.android.vendigator.data.net.models.velderen.VelderenModel;
import db.vendo.android.vendigator.domain.model.velderen.Velderen;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class VelderenResponseMapperImpl implements ResponseParser {
    // Untyped interface entry point, delegates to the typed overload
    @Override // app.network.errors.ResponseParser
    public Object parseResponse(Object obj, Headers headers, int statusCode) {
        // Any body that is not a VelderenModel fails here with a ClassCastException before mapping
        // starts.
        return parseResponse((VelderenModel) obj, headers, statusCode);
    }

    public Velderen parseResponse(VelderenModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return VelderenMapper.mapVelderen(response);
    }
}
