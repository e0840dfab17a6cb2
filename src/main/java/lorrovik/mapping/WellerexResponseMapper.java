package lorrovik.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.WellerexModel;
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

/**
 * Turns a deserialized WellerexModel body into the domain Wellerex; headers and status code are
 * accepted but play no part in the result.
 */
public class WellerexResponseMapper implements ResponseParser {

    @Override
    public Object parseResponse(Object body, Headers header, int successStatusCode) {
        // Throws ClassCastException if the body is not a WellerexModel.
        return toWellerex((WellerexModel) body, header, successStatusCode);
    }

    public Wellerex toWellerex(WellerexModel response, Headers header, int successStatusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return WellerexMapping.toWellerex(response);
    }
}
