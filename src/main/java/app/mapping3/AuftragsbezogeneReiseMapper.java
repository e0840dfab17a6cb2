/*
 * Maps a single order-bound journey model to a Lorneno by delegating to ModelMapper with the
 * response's Etag header; parseResponse only casts the body to that model type.
 */
package app.mapping3;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class AuftragsbezogeneReiseMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return mapSingle((AuftragsbezogeneReiseModel) o, headers, i);
    }

    public Lorneno mapSingle(AuftragsbezogeneReiseModel response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Headers.get returns null when no Etag header is sent, so the result then carries a null
        // Etag.
        return ModelMapper.toLornenoFromModel(response, header.get("Etag"));
    }
}
