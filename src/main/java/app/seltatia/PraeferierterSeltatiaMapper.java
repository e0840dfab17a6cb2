/*
 * Response parser that turns a PraeferierterSeltatiaModel into the domain PraeferierterSeltatia;
 * the headers and HTTP code are accepted but not used.
 */
package app.seltatia;

import app.network.errors.ResponseParser;
import app.payment3.PraeferierterSeltatiaKt;

import db.vendo.android.vendigator.data.net.models.seltatia.PraeferierterSeltatiaModel;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class PraeferierterSeltatiaMapper implements ResponseParser {
    @Override // app.network.errors.ResponseParser
    public Object parseResponse(Object praeferierterSeltatiaModel, Headers headers, int httpResponseCode) {
        return map((PraeferierterSeltatiaModel) praeferierterSeltatiaModel, headers, httpResponseCode);
    }

    public PraeferierterSeltatia map(PraeferierterSeltatiaModel response, Headers header, int httpResponseCode) {
        // Both response and header must be non-null even though header is otherwise ignored.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return PraeferierterSeltatiaKt.toPraeferierterSeltatia(response);
    }
}
