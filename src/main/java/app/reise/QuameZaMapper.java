/*
 * Parses an UeberwachteReiseModel response into a QuameZa. ModelMapper receives the body together
 * with the value of the Etag response header, which is null when the header is absent.
 */
package app.reise;

import db.vendo.android.vendigator.data.net.models.UeberwachteReiseModel;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;
import app.upgrade.ModelMapper;

/**
 * Mapper für Reise Details (mit Etag aus dem Header)
 */

public final class QuameZaMapper implements ResponseParser {
    @Override
    public Object parseResponse(Object obj, Headers headers, int i10) {
        // Throws ClassCastException when the body is not an UeberwachteReiseModel.
        return toQuameZa((UeberwachteReiseModel) obj, headers, i10);
    }

    public final QuameZa toQuameZa(UeberwachteReiseModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return ModelMapper.toQuameZaFromUeberwachung(response, header.get("Etag"));
    }
}
