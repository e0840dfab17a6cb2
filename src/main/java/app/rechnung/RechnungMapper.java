/*
 * Turns an invoice response into a domain Rechnung holding the raw PDF bytes, reached through
 * parseResponse, which casts the response to RechnungModel.
 */
package app.rechnung;

import android.util.Base64;

import db.vendo.android.vendigator.data.net.models.rechnung.RechnungModel;
import db.vendo.android.vendigator.domain.model.reise.Rechnung;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class RechnungMapper implements ResponseParser {
    public Rechnung toRechnung(RechnungModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // The PDF arrives Base64-encoded and flag 0 is Base64.DEFAULT. Malformed input makes
        // decode throw IllegalArgumentException.
        byte[] decode = Base64.decode(response.getPdfDocument(), 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return new Rechnung(decode);
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        return toRechnung((RechnungModel) response, headers, statusCode);
    }
}
