/*
 * Extracts the Mandatstext string from its response model and returns it as it is, after checking
 * that the model and headers are non-null.
 */
package app.payment.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.SepaMandatstextModel;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class SepaMandatstextMapper implements ResponseParser<SepaMandatstextModel, String> {
    @Override
    public String parseResponse(SepaMandatstextModel model, Headers header, int statusCode) {
        // Forwards to toMandatstext, so both entry points behave the same.
        return toMandatstext(model, header, statusCode);
    }

    public String toMandatstext(SepaMandatstextModel type, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(type, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return type.getMandatstext();
    }
}
