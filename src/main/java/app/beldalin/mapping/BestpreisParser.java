/*
 * Converts a TagesbestPreisAntwortModel response into domain Bestpreise. parseResponse casts the
 * untyped input, and toBestpreis null-checks it and the headers before ModelMappers.toBestpreise
 * does the mapping.
 */
package app.beldalin.mapping;

import app.mapping2.ModelMappers;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.TagesbestPreisAntwortModel;
import db.vendo.android.vendigator.domain.model.beldalin.Bestpreise;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class BestpreisParser implements ResponseParser {
    @Override
    public Object parseResponse(Object o, Headers header, int statusCode) {
        return this.toBestpreis((TagesbestPreisAntwortModel) o, header, statusCode);
    }

    public Bestpreise toBestpreis(TagesbestPreisAntwortModel response, Headers header, int statusCode) {
        // Both checks throw before any mapping, so a null response or null headers never reach
        // ModelMappers.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return ModelMappers.toBestpreise(response);
    }
}
